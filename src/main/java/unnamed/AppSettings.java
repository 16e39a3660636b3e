/*
 * Stores app settings through the SharedPreference base class, keeping many boolean and string
 * preferences mirrored in public fields and adding some scratch stores that live only in memory.
 * The constructor passes the preference name up and then calls loadSettings. loadSettings fills
 * each mirrored field from its key and creates the empty table, bundle and codeList that later
 * calls depend on. Setters update a field and write its key, and read methods fetch a stored value
 * with a fixed default. Lists are saved as a count key plus one key per index, and a composite
 * TAG-plus-KEY string addresses entries in the TableData and Bundle, which this class does not
 * write to preferences.
 */
package unnamed;

import android.os.Bundle;

import com.evladex.herosw.mtsmainframe.etc.IssueJongmokData;
import com.evladex.herosw.mtsmainframe.etc.LogUtility;
import com.evladex.herosw.mtsmainframe.storage.SharedPreference;
import com.evladex.herosw.mtsnetwork.data.TableData;

import java.util.ArrayList;

public class AppSettings extends SharedPreference
{
    /**
     * Created empty by loadSettings and then cleared and refilled in place by loadCodeList, which
     * returns this same object, so a caller holding an earlier result sees it change.
     */
    public ArrayList<String> codeList;

    /**
     * Key names are produced once, at class initialization, by StringDecoder calls. Several fields
     * are read and written under a key whose number differs from their own; for example, flag18 is
     * loaded from prefKey25 and stringA from prefKey33.
     */
    public static final String prefKey01 = StringDecoder.decodeString9(-1348318727, new byte[] {}, 1219507409, -2111104304, 1486602504, false);

    public static final String prefKey02 = StringDecoder.decodeString3(new byte[] {}, 2144208770, 1696696000, -574638686, false);

    public static final String prefKey03 = StringDecoder.decodeString1(-104118970, new byte[] {}, -2115560644, false);

    public static final String prefKey04 = StringDecoder.decodeString7(new byte[] {}, 624146417, -583655921, false);

    public static final String prefKey05 = StringDecoder.decodeString12(604662076, -150577054, -1568848480, -1816960135, new byte[] {}, false);

    public static final String prefKey06 = StringDecoder.decodeString8(new byte[] {}, 1441911580, -496252439, 1159144944, -775392586, false);

    public static final String prefKey07 = StringDecoder.decodeString7(new byte[] {}, -1874714558, -714912512, false);

    public static final String prefKey08 = StringDecoder.decodeString6(-479842418, -1006341342, 2025517444, new byte[] {}, false);

    public static final String prefKey09 = StringDecoder.decodeString7(new byte[] {}, 1800580124, -915130476, false);

    public static final String prefKey10 = StringDecoder.decodeString6(-758299894, -1419660034, -96975309, new byte[] {}, false);

    public static final String prefKey11 = StringDecoder.decodeString11(882264532, 240823833, 204847394, new byte[] {}, 2065931984, false);

    public static final String prefKey12 = StringDecoder.decodeString8(new byte[] {}, 1253924085, -775670466, 1781566457, 1370232332, false);

    public static final String prefKey13 = StringDecoder.decodeString5(625021591, -1433722166, new byte[] {}, 2140458161, false);

    public static final String prefKey14 = StringDecoder.decodeString4(164108315, new byte[] {}, 700533113, -589959304, false);

    public static final String prefKey15 = StringDecoder.decodeString3(new byte[] {}, -1829976295, 384289028, -365323513, false);

    public static final String prefKey16 = StringDecoder.decodeString5(1410317971, -336264607, new byte[] {}, 730486763, false);

    public static final String prefKey17 = StringDecoder.decodeString9(-1949159725, new byte[] {}, -907845595, -1402436428, -1058298833, false);

    public static final String prefKey18 = StringDecoder.decodeString9(-375422519, new byte[] {}, -694433169, -1842917348, 305955717, false);

    public static final String prefKey19 = StringDecoder.decodeString2(830670270, -657210116, new byte[] {}, false);

    public static final String prefKey20 = StringDecoder.decodeString2(1445206042, -2071345622, new byte[] {}, false);

    /**
     * Read by readFlag26 and written by setFlag26, which both serve the field flag21.
     */
    public static final String prefKey21 = StringDecoder.decodeString10(-1477938138, 1390761702, new byte[] {}, -559996881, -2088556853, false);

    /**
     * Written by saveFlag21 and read by readFlag21; no field mirrors this key.
     */
    public static final String prefKey22 = StringDecoder.decodeString5(1121701548, -1979287712, new byte[] {}, -1411487027, false);

    /**
     * Holds the counter written by saveCounter and read by readCounter with default 0.
     */
    public static final String prefKey23 = StringDecoder.decodeString11(-8537244, 464647480, -1350537255, new byte[] {}, 142196742, false);

    public static final String prefKey24 = StringDecoder.decodeString2(-2043406521, -1684911003, new byte[] {}, false);

    /**
     * Source of flag18 through readFlag29, while prefKey18 is read only by readFlag18.
     */
    public static final String prefKey25 = StringDecoder.decodeString6(642633920, -1274544335, 577953242, new byte[] {}, false);

    public static final String prefKey26 = StringDecoder.decodeString10(1061452934, 1591182382, new byte[] {}, -2042884555, -1499250047, false);

    public static final String prefKey27 = StringDecoder.decodeString11(1974276979, -1339791966, -1929472275, new byte[] {}, -1812478210, false);

    public static final String prefKey28 = StringDecoder.decodeString7(new byte[] {}, 281881228, 705985614, false);

    /**
     * Prefix for code list entries: entry i is stored under this string followed by the decimal i,
     * so the third entry uses the prefix plus "2".
     */
    public static final String prefKey29 = StringDecoder.decodeString6(-888409794, -167244352, -810525749, new byte[] {}, false);

    /**
     * Count of entries last saved by saveCodeList; loadCodeList reads it first to know how many
     * indexed keys to fetch.
     */
    public static final String prefKey30 = StringDecoder.decodeString12(440522354, 1299557767, 1700837914, 1266795652, new byte[] {}, false);

    /**
     * Prefix for indexed int entries saved by saveGlobalFlags and read by loadGlobalFlags, in the
     * same prefix-plus-index form as prefKey29.
     */
    public static final String prefKey31 = StringDecoder.decodeString10(1622178403, -906289544, new byte[] {}, -1026856405, 75121845, false);

    /**
     * Count written by saveGlobalFlags; readGlobalCount returns it, and loadGlobalFlags checks
     * only whether it is positive.
     */
    public static final String prefKey32 = StringDecoder.decodeString1(-1045149497, new byte[] {}, -127755204, false);

    /**
     * Backs stringA through setStringA and readStringA.
     */
    public static final String prefKey33 = StringDecoder.decodeString2(1501287367, -140498179, new byte[] {}, false);

    public static final String prefKey34 = StringDecoder.decodeString4(-1158138660, new byte[] {}, -572015368, 1413892507, false);

    /**
     * Backs stringB through setStringB and readStringB.
     */
    public static final String prefKey35 = StringDecoder.decodeString6(-1353967078, 694602692, 1520665477, new byte[] {}, false);

    /**
     * Backs flag25 through readFlag25 and saveFlag25.
     */
    public static final String prefKey36 = StringDecoder.decodeString7(new byte[] {}, 555220931, 952213882, false);

    /**
     * Held only in memory: setPending and isPending touch no preference key, so every new instance
     * starts with false.
     */
    public boolean pending = false;


    public boolean flag02;
    public double ratioA;
    public double ratioB;
    public double ratioC;

    /**
     * Rows are two-element String arrays of composite key and value, managed by putTableEntry,
     * takeTableEntry and removeTableEntries.
     */
    public TableData table;
    /**
     * Scratch storage for putBundleString and getBundleString; each run of loadSettings replaces
     * it with an empty Bundle.
     */
    public Bundle bundle;
    public boolean flag01;
    public boolean flag06;
    public boolean pendingEntry;

    public boolean flag07;
    public boolean flag08;
    public boolean flag09;

    public boolean flag21;

    public boolean flag22;
    public boolean flag23;

    public boolean flag25;
    public String stringB;


    public boolean flag03;
    public boolean flag04;
    public boolean flag05;
    public boolean flag10;
    public boolean flag11;
    public boolean flag12;
    public boolean flag13;
    public boolean flag14;
    public boolean flag15;

    public boolean flag16;
    public boolean flag17;
    public boolean flag18;

    public boolean flag19;
    public boolean flag20;

    public String stringA;

    public boolean flag24;

    /**
     * Stays null until the first addIssue call; indexOfIssue treats null as an empty list.
     */
    public ArrayList<IssueJongmokData> issueList;

    /**
     * Loading runs here, so the mirrored fields, table, bundle and codeList are usable as soon as
     * construction ends.
     */
    public AppSettings(String sharedPreferenceName) {

        super(sharedPreferenceName);

        loadSettings();
    }

    /**
     * Running this again rereads every mirrored field, but it also discards all table and bundle
     * entries and empties codeList, because each gets a new object. The pairings are as written:
     * flag05 is read with readFlag28, flag18 with readFlag29, flag21 with readFlag26 and flag24
     * with readFlag27.
     */
    public void loadSettings() {
        table = new TableData();
        bundle = new Bundle();
        flag01 = readFlag01();
        flag02 = readFlag02();
        flag03 = readFlag03();
        flag04 = readFlag04();
        flag06 = readFlag06();
        flag07 = readFlag07();
        flag08 = readFlag08();
        flag09 = readFlag09();
        flag10 = readFlag10();
        flag11 = readFlag11();
        flag12 = readFlag12();
        flag13 = readFlag13();
        flag14 = readFlag14();
        flag15 = readFlag15();
        flag16 = readFlag16();
        flag17 = readFlag17();
        flag20 = readFlag20();
        flag21 = readFlag26();
        flag19 = readFlag19();
        flag24 = readFlag27();

        stringA = readStringA();

        flag18 = readFlag29();
        flag22 = readFlag22();
        flag23 = readFlag23();
        flag05 = readFlag28();

        codeList = new ArrayList<>();

        flag25 = readFlag25();
        stringB = readStringB();
    }

    /**
     * Reads prefKey05 with default true; loadSettings fills flag05 from readFlag28, so this
     * method's result is not kept in a field.
     */
    public boolean readFlag05() {
        return getSharedPreferenceBoolean(prefKey05, true);
    }

    public boolean readFlag25() {
        return getSharedPreferenceBoolean(prefKey36, true);
    }

    /**
     * Writes prefKey36 only; the flag25 field keeps its old value until loadSettings runs again.
     */
    public void saveFlag25(boolean flag) {
        setSharedPreference(prefKey36, flag);
    }

    public void setPending(boolean bool) {

        pending = bool;
    }

    public boolean isPending() {

        return pending;
    }

    /**
     * Like each setFlagNN below, updates the mirrored field and writes the same key that
     * loadSettings reads it from, so the field and the stored value agree.
     */
    public void setFlag01(boolean flag01Val) {

        flag01 = flag01Val;
        setSharedPreference(prefKey01, flag01Val);
    }

    public void setFlag02(boolean flag02Val) {

        flag02 = flag02Val;
        setSharedPreference(prefKey02, flag02Val);
    }

    public void setFlag03(boolean flag03Val) {

        flag03 = flag03Val;
        setSharedPreference(prefKey03, flag03Val);
    }

    public void setFlag04(boolean flag04Val) {

        flag04 = flag04Val;
        setSharedPreference(prefKey04, flag04Val);
    }

    public void setFlag06(boolean flag06Val) {

        flag06 = flag06Val;
        setSharedPreference(prefKey06, flag06Val);
    }

    public void setFlag07(boolean flag07Val) {

        flag07 = flag07Val;
        setSharedPreference(prefKey07, flag07Val);
    }

    public void setFlag08(boolean flag08Val) {

        flag08 = flag08Val;
        setSharedPreference(prefKey08, flag08Val);
    }

    public void setFlag09(boolean flag09Val) {

        flag09 = flag09Val;
        setSharedPreference(prefKey09, flag09Val);
    }

    public void setFlag10(boolean flag10Val) {

        flag10 = flag10Val;
        setSharedPreference(prefKey10, flag10Val);
    }

    public void setFlag11(boolean flag11Val) {

        flag11 = flag11Val;
        setSharedPreference(prefKey11, flag11Val);
    }

    public void setFlag12(boolean flag12Val) {

        flag12 = flag12Val;
        setSharedPreference(prefKey12, flag12Val);
    }

    public void setFlag13(boolean flag13Val) {

        flag13 = flag13Val;
        setSharedPreference(prefKey13, flag13Val);
    }

    public void setFlag14(boolean flag14Val) {

        flag14 = flag14Val;
        setSharedPreference(prefKey14, flag14Val);
    }

    public void setFlag16(boolean flag16Val) {

        flag16 = flag16Val;
        setSharedPreference(prefKey16, flag16Val);
    }

    public void setFlag17(boolean flag17Val) {

        flag17 = flag17Val;
        setSharedPreference(prefKey17, flag17Val);
    }

    public void setFlag20(boolean flag20Val) {

        flag20 = flag20Val;
        setSharedPreference(prefKey20, flag20Val);
    }

    /**
     * Sets the field flag21 and writes prefKey21, the key that readFlag26 reads when loadSettings
     * fills flag21.
     */
    public void setFlag26(boolean flag26Val) {

        flag21 = flag26Val;
        setSharedPreference(prefKey21, flag26Val);
    }

    /**
     * Kept only in storage; no field holds the counter, so readCounter must be called to see it.
     */
    public void saveCounter(int counter) {

        setSharedPreference(prefKey23, counter);
    }

    public void saveFlag21(boolean flag) {

        setSharedPreference(prefKey22, flag);
    }

    /**
     * arrayList must not be null, since size() is called on it first. Example: saving [A, B]
     * writes 2 under prefKey30, A under prefKey29 + "0" and B under prefKey29 + "1". Keys left
     * over from a longer earlier save stay in storage, but loadCodeList stops at the stored count.
     */
    public void saveCodeList(ArrayList<String> arrayList) {

        int arraySize = arrayList.size();

        //size를 먼저 저장 (저장된 data를 가져올 때 for문에서 size가 필요함)
        setSharedPreference(prefKey30, arraySize);

        //size만큼 for문을 이용해서 data 저장함
        for (int i = 0; i < arraySize; i++) {
            setSharedPreference(prefKey29 + i, arrayList.get(i));
        }
    }

    /**
     * Uses the same layout as saveCodeList with int values: the count goes under prefKey32 and
     * element i under prefKey31 + i. loadGlobalFlags reads back 16 slots whatever count was saved.
     */
    public void saveGlobalFlags(int[] flagArray) {

        int arraySize = flagArray.length;

        //size를 먼저 저장 (저장된 data를 가져올 때 for문에서 size가 필요함)
        setSharedPreference(prefKey32, arraySize);

        //size만큼 for문을 이용해서 data 저장함
        for (int i = 0; i < arraySize; i++) {
            setSharedPreference(prefKey31 + i, flagArray[i]);
        }
    }

    public void setFlag19(boolean flag19Val) {

        flag19 = flag19Val;
        setSharedPreference(prefKey19, flag19Val);
    }

    /**
     * Updates flag24 and writes prefKey24, the key readFlag27 reads in loadSettings.
     */
    public void saveFlag27(boolean flag) {

        flag24 = flag;
        setSharedPreference(prefKey24, flag);
    }

    public void setStringA(String stringAVal) {

        stringA = stringAVal;
        setSharedPreference(prefKey33, stringAVal);
    }

    public void setStringB(String stringBVal) {

        stringB = stringBVal;
        setSharedPreference(prefKey35, stringBVal);
    }

    /**
     * Reads prefKey28 with default true and is the source of flag05 in loadSettings.
     */
    public boolean readFlag28() {
        return getSharedPreferenceBoolean(prefKey28, true);
    }

    public boolean readFlag01() {
        return getSharedPreferenceBoolean(prefKey01, true);
    }

    public boolean readFlag02() {

        return getSharedPreferenceBoolean(prefKey02, true);
    }

    public boolean readFlag03() {
        return getSharedPreferenceBoolean(prefKey03, false);
    }

    public boolean readFlag04() {
        return getSharedPreferenceBoolean(prefKey04, true);
    }

    /**
     * Reads prefKey25 with default false and is the source of flag18 in loadSettings.
     */
    public boolean readFlag29() {
        return getSharedPreferenceBoolean(prefKey25, false);
    }

    public boolean readFlag06() {
        return getSharedPreferenceBoolean(prefKey06, false);
    }

    public boolean readFlag07() {
        return getSharedPreferenceBoolean(prefKey07, true);
    }

    public boolean readFlag08() {
        return getSharedPreferenceBoolean(prefKey08, false);
    }

    public boolean readFlag09() {
        return getSharedPreferenceBoolean(prefKey09, false);
    }

    public boolean readFlag10() {
        return getSharedPreferenceBoolean(prefKey10, true);
    }

    public boolean readFlag11() {
        return getSharedPreferenceBoolean(prefKey11, false);
    }

    public boolean readFlag12() {
        return getSharedPreferenceBoolean(prefKey12, true);
    }

    public boolean readFlag13() {
        return getSharedPreferenceBoolean(prefKey13, true);
    }

    public boolean readFlag14() {
        return getSharedPreferenceBoolean(prefKey14, true);
    }

    public boolean readFlag15() {
        return getSharedPreferenceBoolean(prefKey15, true);
    }

    public boolean readFlag16() {
        return getSharedPreferenceBoolean(prefKey16, true);
    }

    public boolean readFlag17() {
        return getSharedPreferenceBoolean(prefKey17, false);
    }

    public boolean readFlag18() {
        return getSharedPreferenceBoolean(prefKey18, false);
    }

    /**
     * Reads the value saveCounter wrote; 0 if none was ever saved.
     */
    public int readCounter() {
        return getSharedPreferenceInt(prefKey23, 0);
    }

    public boolean readFlag27() {
        return getSharedPreferenceBoolean(prefKey24, true);
    }

    public boolean readFlag19() {
        return getSharedPreferenceBoolean(prefKey19, true);
    }

    public boolean readFlag20() {
        return getSharedPreferenceBoolean(prefKey20, true);
    }

    /**
     * When prefKey33 is unset, the fallback is a fixed StringDecoder result.
     */
    public String readStringA() {
        return getSharedPreferenceString(prefKey33, StringDecoder.decodeString5(420227839, 412827455, new byte[] {}, -2133963979, false));
    }

    public boolean readFlag26() {
        return getSharedPreferenceBoolean(prefKey21, true);
    }

    public boolean readFlag21() {
        return getSharedPreferenceBoolean(prefKey22, true);
    }

    public boolean readFlag22() {
        return getSharedPreferenceBoolean(prefKey26, true);
    }

    public boolean readFlag23() {
        return getSharedPreferenceBoolean(prefKey27, true);
    }

    /**
     * Its fallback comes from the same decode call that takeTableEntry returns when no row
     * matches.
     */
    public String readStringB() {
        return getSharedPreferenceString(prefKey35, StringDecoder.decodeString1(-871030369, new byte[0], -2056136158, false));
    }

    /**
     * Requires loadSettings to have created codeList, since clear() is called on it. With a stored
     * count of 2, it fetches prefKey29 + "0" and prefKey29 + "1" in order.
     */
    public ArrayList<String> loadCodeList() {

        codeList.clear();

        //size를 먼저 읽어옴 (for문에서 size가 필요함)
        int size = getGlobalDataInt(prefKey30, -1);

        // A missing count comes back as the default -1 and yields two fixed entries. A stored
        // count of 0 skips both branches' adds and returns an empty list.
        if (size < 0) {
            codeList.add(StringDecoder.decodeString8(new byte[] {}, -1459011427, 1376617252, 1210911050, -923565855, false));
            codeList.add(StringDecoder.decodeString11(1621650677, -1980374826, -750398210, new byte[] {}, -841379089, false));
        } else {
            //size만큼 for문을 이용해서 data 읽어옴
            for (int i = 0; i < size; i++) {
                // An index inside the count that has no key of its own gets the first of the two
                // fixed default strings.
                codeList.add(getStringOrDefault(prefKey29 + i,
                        StringDecoder.decodeString8(new byte[] {}, -1459011427, 1376617252, 1210911050, -923565855, false)));
            }
        }

        return codeList;
    }

    /**
     * Returns -1 when saveGlobalFlags has never stored a count.
     */
    public int readGlobalCount() {
        return getGlobalDataInt(prefKey32, -1);
    }

    /**
     * Starts from defaults 1, 1 and then fourteen 0s, which are returned untouched when the count
     * is 0 or missing. With a positive count, all 16 slots are overwritten from storage with 0 for
     * absent keys. After saving [5, 6, 7], the result is 5, 6, 7 followed by 0s, unless keys from
     * an earlier longer save remain.
     */
    public int[] loadGlobalFlags() {

        int[] countArray = new int[]{1,1,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

        int size = getGlobalDataInt(prefKey32, -1);

        if (size > 0) {
            for (int i = 0; i < countArray.length; i++) {
                countArray[i] = getGlobalDataInt(prefKey31 + i, 0);
            }
        }

        return countArray;
    }

    /**
     * The put and get methods from here on are pass-throughs for arbitrary keys, to be used
     * alongside the named settings above.
     */
    public void putInt(String key, int value) {
        setSharedPreference(key, value);
    }

    /**
     * Declares Throwable, so callers must catch or declare it.
     */
    public void putLong(String key, long value) throws Throwable {
        setSharedPreference(key, value);
    }

    public void putFloat(String key, float value) {
        setSharedPreference(key, value);
    }

    public void putBoolean(String key, boolean value) {
        setSharedPreference(key, value);
    }

    public void putString(String key, String value) {
        setSharedPreference(key, value);
    }

    /**
     * Delegates to commitSharedPreference.
     */
    public void commitPreferences(){
        commitSharedPreference();
    }

    public int getInt(String key) throws Throwable {
        return getSharedPreferenceInt(key);
    }

    /**
     * Unboxes, with longValue(), the Long returned by the one-argument getSharedPreferenceLong.
     */
    public long getLong(String key) throws Throwable {
        return getSharedPreferenceLong(key).longValue();
    }

    public boolean getBoolean(String key) throws Throwable {
        return getSharedPreferenceBoolean(key);
    }

    public String getString(String key) {
        return getSharedPreferenceString(key);
    }

    /**
     * The int default is widened to long by the call.
     */
    public long getLongOrDefault(String key, int defValue) throws Throwable {
        return getSharedPreferenceLong(key, defValue);
    }

    public boolean getBooleanOrDefault(String key, boolean defValue) {
        return getSharedPreferenceBoolean(key, defValue);
    }

    /**
     * loadCodeList uses this to fetch each indexed entry with a fallback.
     */
    public String getStringOrDefault(String key, String defValue) {
        return getSharedPreferenceString(key, defValue);
    }

    public float getFloat(String key) throws Throwable {
        return getSharedPreferenceFloat(key);
    }

    /**
     * Parses fixed positions: characters 0 to 5 become jongmokCode and characters 13 to 14 become
     * fid594, so fidSrc needs at least 15 characters. For example, "ABCDEF0000000XY" gives
     * jongmokCode "ABCDEF" and fid594 "XY". fid382 is set to a fixed decoded value, not taken from
     * the input.
     */
    public void addIssue(String fidSrc) {
        try {
            // Created lazily, so the first call starts the list.
            if(issueList == null)
                issueList = new ArrayList<>();

            IssueJongmokData issueJongmokData = new IssueJongmokData();
            issueJongmokData.jongmokCode = fidSrc.substring(0, 6);
            // Each parsed value is logged through LogUtility.common_l with the same tag string and
            // a label prefix.
            LogUtility.common_l(false, StringDecoder.decodeString2(1115465973, 1492866672, new byte[] {}, false),
                    StringDecoder.decodeString6(-152652869, -1182787605, 2122998724, new byte[] {}, false) + issueJongmokData.jongmokCode);

            issueJongmokData.fid594 = fidSrc.substring(13, 15);
            LogUtility.common_l(false, StringDecoder.decodeString2(1115465973, 1492866672, new byte[] {}, false),
                    StringDecoder.decodeString2(-991529104, -2137237500, new byte[] {}, false) + issueJongmokData.fid594);

            issueJongmokData.fid382 = StringDecoder.decodeString4(-69779679, new byte[] {}, -2007888966, 1328543941, false);
            LogUtility.common_l(false, StringDecoder.decodeString2(1115465973, 1492866672, new byte[] {}, false),
                    StringDecoder.decodeString8(new byte[] {}, 432963455, -594955701, 855785317, -1940073380, false) + issueJongmokData.fid382);

            // Finding an existing entry for the same code replaces it at its index, so filling the
            // list through this method keeps at most one entry per jongmokCode.
            int position = indexOfIssue(issueJongmokData.jongmokCode);

            if (position == -1) {
                issueList.add(issueJongmokData);
            } else {
                issueList.set(position, issueJongmokData);  // override
            }
        } catch (Throwable thrown) {
            // Catching is needed because indexOfIssue declares Throwable. Any failure, such as
            // StringIndexOutOfBoundsException from a short fidSrc, leaves through sneakyThrow as
            // the same object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans the list in order and returns the index of the first entry whose jongmokCode equals
     * the argument, or -1 when none matches or the list is null. A null argument throws
     * NullPointerException when it reaches a non-empty list, because equals is called on it.
     */
    public int indexOfIssue(String jongmokCode) throws Throwable {

        if (issueList == null){
            return -1;
        }

        int position = 0;
        for (IssueJongmokData i : issueList) {
            if (jongmokCode.equals(i.jongmokCode)) {
                return position;
            }
            ++position;
        }
        return -1;
    }

    /**
     * Every table and bundle method builds its key from the same separator, so an entry is
     * addressed by the TAG and KEY pair together. Bundle.putString replaces any earlier value
     * under that key.
     */
    public void putBundleString(String TAG, String KEY, String data) {
        String key = TAG + StringDecoder.decodeString6(455659199, 1125747323, -260548865, new byte[] {}, false) + KEY;
        bundle.putString(key, data);
    }

    /**
     * Bundle.getString returns null when the key was never put or loadSettings has since replaced
     * the bundle.
     */
    public String getBundleString(String TAG, String KEY) {

        String key = TAG + StringDecoder.decodeString6(455659199, 1125747323, -260548865, new byte[] {}, false) + KEY;
        return bundle.getString(key);
    }

    /**
     * Drops the first row with the same key before appending, so a replaced entry moves to the
     * end: with rows k1, k2, putting k1 again leaves k2, k1.
     */
    public void putTableEntry(String TAG, String KEY, String data) {
        String key = TAG + StringDecoder.decodeString6(455659199, 1125747323, -260548865, new byte[] {}, false) + KEY;

        //데이터가 있으면 덮어 씌운다.
        String[] cellData = new String[2];
        cellData[0] = key;
        cellData[1]  = data;
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i)[0].equals(key)) {
                table.remove(i);
                break;
            }
        }

        table.add(cellData);
    }

    /**
     * A one-shot read: the matching row is removed as its value is returned, so a second take for
     * the same pair gets the fallback.
     */
    public String takeTableEntry(String TAG, String KEY) {
        String key = TAG + StringDecoder.decodeString6(455659199, 1125747323, -260548865, new byte[] {}, false) + KEY;
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i)[0].equals(key)) {
                String data = table.get(i)[1];
                table.remove(i);    //리턴받아서 쓰일거면 삭제.
                return data;
            }
        }

        return StringDecoder.decodeString1(-871030369, new byte[0], -2056136158, false);
    }

    /**
     * Unlike takeTableEntry, this loop does not stop at the first matching row.
     */
    public void removeTableEntries(String TAG, String KEY) {   //일괄삭제
        String key = TAG + StringDecoder.decodeString6(455659199, 1125747323, -260548865, new byte[] {}, false) + KEY;

        for (int i = 0; i < table.size(); i++) {
            if (table.get(i)[0].equals(key)) {
                table.remove(i);
            }
        }
    }
    /**
     * Empties the existing TableData through clearTableData, while loadSettings swaps in a new
     * object.
     */
    public void clearTable(){
        table.clearTableData();
    }

    /**
     * Kept only in memory; no preference key is written.
     */
    public void setRatioA(double value) {
        ratioA = value;
    }

    public double getRatioA() {
        return ratioA;
    }

    /**
     * Reads through getSharedPreferenceInt, the same accessor readCounter uses, so the list counts
     * and elements come back through the base class's int reads.
     */
    @Override
    public int getGlobalDataInt(String key, int defValue) {

        return getSharedPreferenceInt(key, defValue);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(x)"
        // and still satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
