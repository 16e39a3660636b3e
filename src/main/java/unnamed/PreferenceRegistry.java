/*
 * Builds a fixed registry of SharedPreference objects, one per string key, and looks them up by
 * key. The thirty keys are static constants computed by StringDecoder calls when the class
 * initializes, so they exist before any constructor runs. The constructor calls initPreferences,
 * which fills the list through addPreference, and findPreference then scans that list in order.
 * The list is a public field, so any caller can read or replace it between these calls.
 */
package unnamed;

import com.evladex.herosw.mtsmainframe.storage.SharedPreference;

import java.util.ArrayList;

public class PreferenceRegistry {

    /**
     * Null until initPreferences runs. addPreference and findPreference both dereference it, so
     * they depend on the constructor or initPreferences having run first. Entries keep the order
     * of the addPreference calls.
     */
    public ArrayList<SharedPreference> preferences;

    /**
     * Each key is a static final value computed once at class initialization from a StringDecoder
     * call rather than written as a literal, so its text cannot be read here. Every key below is
     * built the same way, with a different decoder method and arguments.
     */
    public static final String preferenceKey01 = StringDecoder.decodeStrA(new byte[] {}, -1160965565, -1776017555, false);

    public static final String preferenceKey02 = StringDecoder.decodeStrH(new byte[] {}, -227564494, -427590476, -356928090, -867668055, false);

    public static final String preferenceKey03 = StringDecoder.decodeStrA(new byte[] {}, -1361879787, -565139913, false);

    public static final String preferenceKey04 = StringDecoder.decodeStrF(587816523, -1554127326, new byte[] {}, -1117236760, false);

    public static final String preferenceKey05 = StringDecoder.decodeStrH(new byte[] {}, 1828782047, 1715556346, -884659719, -1303342981, false);

    public static final String preferenceKey06 = StringDecoder.decodeStrI(-446070950, new byte[] {}, 1534105925, -565918962, 1563299433, false);

    public static final String preferenceKey07 = StringDecoder.decodeStrG(-924066908, 1610978955, 257414120, new byte[] {}, false);

    public static final String preferenceKey08 = StringDecoder.decodeStrB(1068394385, new byte[] {}, 195681411, false);

    public static final String preferenceKey09 = StringDecoder.decodeStrC(1700412768, 1802423820, new byte[] {}, false);

    public static final String preferenceKey10 = StringDecoder.decodeStrD(new byte[] {}, 77202794, -1437577097, 356463809, false);

    public static final String preferenceKey11 = StringDecoder.decodeStrC(2068518476, -2021309064, new byte[] {}, false);

    public static final String preferenceKey12 = StringDecoder.decodeStrB(677251083, new byte[] {}, 585884692, false);

    public static final String preferenceKey13 = StringDecoder.decodeStrG(1826878833, -1149432784, 181090640, new byte[] {}, false);

    public static final String preferenceKey14 = StringDecoder.decodeStrG(15781080, -272907815, -765524817, new byte[] {}, false);

    public static final String preferenceKey15 = StringDecoder.decodeStrB(-218891703, new byte[] {}, 1866847448, false);

    public static final String preferenceKey16 = StringDecoder.decodeStrD(new byte[] {}, -728621048, -340101233, -2047031832, false);

    public static final String preferenceKey17 = StringDecoder.decodeStrA(new byte[] {}, -611415203, 1484697466, false);

    public static final String preferenceKey18 = StringDecoder.decodeStrK(-1463397949, 73923991, -966175489, new byte[] {}, -1404379391, false);

    public static final String preferenceKey19 = StringDecoder.decodeStrF(174458660, -1014033455, new byte[] {}, 868324814, false);

    public static final String preferenceKey20 = StringDecoder.decodeStrL(-800583824, 1975451627, -142413160, 629235484, new byte[] {}, false);

    public static final String preferenceKey21 = StringDecoder.decodeStrD(new byte[] {}, 1583661751, -475038847, 1590663900, false);

    public static final String preferenceKey22 = StringDecoder.decodeStrC(1971738270, -1180817213, new byte[] {}, false);

    public static final String preferenceKey23 = StringDecoder.decodeStrD(new byte[] {}, -118554805, 1651843636, -912024362, false);

    public static final String preferenceKey24 = StringDecoder.decodeStrL(-1395962314, -1963813579, 1272472808, 687714666, new byte[] {}, false);

    public static final String preferenceKey25 = StringDecoder.decodeStrE(-1801770144, new byte[] {}, -184440709, 212215088, false);

    public static final String preferenceKey26 = StringDecoder.decodeStrC(-4256966, -1642765572, new byte[] {}, false);

    public static final String preferenceKey27 = StringDecoder.decodeStrF(-1161121994, -1060158414, new byte[] {}, 1052913943, false);

    public static final String preferenceKey28 = StringDecoder.decodeStrH(new byte[] {}, -966126725, 1692289797, 1276518215, 1843931787, false);

    public static final String preferenceKey29 = StringDecoder.decodeStrJ(159471715, 900418987, new byte[] {}, 2090459706, -448782836, false);

    public static final String preferenceKey30 = StringDecoder.decodeStrJ(-86344416, -1972762154, new byte[] {}, -1072310191, 239994067, false);

    public PreferenceRegistry() {
        // Runs the registration so a new instance is ready for findPreference as soon as it is
        // constructed.
        initPreferences();
    }

    public void initPreferences() {
        // A fresh list is assigned on every call. Calling initPreferences again therefore drops
        // all earlier SharedPreference objects, including any added later through addPreference,
        // and rebuilds the thirty defaults.
        this.preferences = new ArrayList();
        addPreference(preferenceKey01);
        addPreference(preferenceKey02);
        addPreference(preferenceKey03);
        addPreference(preferenceKey04);
        addPreference(preferenceKey05);
        addPreference(preferenceKey06);
        addPreference(preferenceKey07);
        addPreference(preferenceKey08);
        addPreference(preferenceKey09);
        addPreference(preferenceKey10);
        addPreference(preferenceKey11);
        addPreference(preferenceKey12);
        addPreference(preferenceKey13);
        addPreference(preferenceKey14);
        // Registration order does not follow the key numbering. Key 17 is added before 15 and 16,
        // and key 18 is added after 21. This order fixes the list positions and decides which
        // entry findPreference returns if two keys ever yield equal text.
        addPreference(preferenceKey17);
        addPreference(preferenceKey15);
        addPreference(preferenceKey16);
        addPreference(preferenceKey19);
        addPreference(preferenceKey20);
        addPreference(preferenceKey21);
        addPreference(preferenceKey18);
        addPreference(preferenceKey22);
        addPreference(preferenceKey23);
        addPreference(preferenceKey24);
        addPreference(preferenceKey25);
        addPreference(preferenceKey26);
        addPreference(preferenceKey27);
        addPreference(preferenceKey28);
        addPreference(preferenceKey29);
        addPreference(preferenceKey30);
    }

    public void addPreference(String key) {
        // Wraps the key in a new SharedPreference and appends it without checking for an existing
        // entry with the same key. Duplicates are kept, and findPreference only ever reaches the
        // first of them.
        preferences.add(new SharedPreference(key));
    }

    // Returns the registered preference with the given key, or null if none matches.
    public SharedPreference findPreference(String key) {
        // Scans from index 0, so lookup cost grows with the list and the earliest registered match
        // wins. For example, with the default list a key equal to preferenceKey17 is found at
        // index 14 because of the reordered registration.
        if (preferences.size() > 0) {
            for (int i = 0; i < preferences.size(); i++) {
                SharedPreference preference = preferences.get(i);
                // Matching is a plain equals on the stored key, with no trimming or case folding.
                if (preference.getSharedPreferenceKey().equals(key)) {
                    return preferences.get(i);
                }
            }
        }
        // Reached when the list is empty or no entry matched, so callers must handle a null
        // result.
        return null;
    }

}
