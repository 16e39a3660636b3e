/*
 * Holds one quote row that arrives as a raw Object[] and turns it into public fields. The
 * constructor reads fixed indices 1 to 26 into string fields, except index 3, which it reads as an
 * int. It also uses the app's MobilePlatformCommon to look up the market type and name for the
 * code. After that it trims the volume and rewrites price fields that are empty or zero. The
 * fields are filled only at construction: setRawData, setStringData and setIntegerData change the
 * array but never re-read it into the fields. Every change notification goes through setChanged
 * first, because Observable.notifyObservers does nothing to observers unless the changed flag is
 * set.
 */
package com.evladex.herosw.component.Special;

import android.text.TextUtils;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.mtsmainframe.etc.Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import unnamed.StringDecoder;

/**
 * 종목 원시 데이터 배열을 필드로 풀어 보관하고, 변경 시 Observer에게 알리는 기반 클래스.
 */
public abstract class JongmokData extends Observable implements JongmokCtrlConstants {

    public String m_strCode;              // 1. 종목코드
    public String m_strName;              // 종목명

    public String m_strHyunjaega;         // 2. 현재가
    public String m_strDaebi;             // 4. 대비
    public String m_strDaebiRate;         // 5. 등락율
    public String m_strJeoga;             // 6. 저가
    public String m_strSiga;              // 7. 시가
    public String m_strGoga;              // 8. 고가
    public String m_strGeoraeryang;       // 9. 거래량
    public String m_strPER;               // 10. PER
    public String m_strPBR;               // 11. PBR
    public String m_strBPS;               // 12. BPS
    public String m_strEPS;               // 13. EPS

    public String m_strJongGa;            // 14. 종가
    public String mLastDayGeoraeryang;      // 15. 전일거래량
    public String m_strWiTakGum;          // 16. 위탁증거금
    public String m_strUZiGum;            // 17. 유지증거금
    public String m_strCount;             // 18. 계약수(호가자리에 사용)
    public String m_strTongWhaUnit;       // 19. 통화단위
    public String m_strSanghan;           // 20. 상한
    public String m_strHahan;             // 21. 하한
    public String m_strTickSize;          // 22. 틱사이즈
    public String m_strTickValue;         // 23. 틱가치
    public String m_strGijunga;           // 24. 기준가
    public String m_strSanghanHighest;    // 25. 상한가(역대최고)
    public String m_strHahanLowest;       // 26. 하한가(역대최저)
    /**
     * Set from index 3 through getIntegerData, so it is -1 when the row is too short or that
     * element is not a String.
     */
    public int m_nDaebiGiho;              // 3. 대비기호

    /**
     * 생성자나 {@link #setRawData(Object[])}로 전달받은 원시 데이터 배열. 복사하지 않고 그대로 참조한다.
     */
    public Object[] mRawData;

    /**
     * mRawData must be assigned first because every getter below reads it. A null or short array
     * leaves the matching fields null, and it leaves m_nDaebiGiho at -1 rather than failing.
     */
    public JongmokData(Object[] aData) {
        mRawData = aData;
        MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
        m_strCode = getStringData(1);
        // An empty or missing code gives market type -1 and skips the market lookup, but the name
        // lookup below still receives the code, even when it is null.
        mMarketType = TextUtils.isEmpty(m_strCode) ? -1 : mpCommon.getJongmokMarketGubunMaster(m_strCode);
        m_strName = mpCommon.getJongmokName(m_strCode);
        m_strHyunjaega = getStringData(2);
        m_nDaebiGiho = getIntegerData(3);
        m_strDaebi = getStringData(4);
        m_strDaebiRate = getStringData(5);
        m_strJeoga = getStringData(6);
        m_strSiga = getStringData(7);
        m_strGoga = getStringData(8);
        m_strGeoraeryang = getStringData(9);
        m_strPER = getStringData(10);
        m_strPBR = getStringData(11);
        m_strBPS = getStringData(12);
        m_strEPS = getStringData(13);
        m_strJongGa = getStringData(14);
        mLastDayGeoraeryang = getStringData(15);
        m_strWiTakGum = getStringData(16);
        m_strUZiGum = getStringData(17);
        m_strCount = getStringData(18);
        m_strTongWhaUnit = getStringData(19);
        m_strSanghan = getStringData(20);
        m_strHahan = getStringData(21);
        m_strTickSize = getStringData(22);
        m_strTickValue = getStringData(23);
        m_strGijunga = getStringData(24);
        m_strSanghanHighest = getStringData(25);
        m_strHahanLowest = getStringData(26);// 26

        // 이 시장 구분에서는 거래량 문자열을 구분자로 잘라 첫 부분만 사용한다.
        if (mMarketType == 101
                || mMarketType == 102
                || mMarketType == 111
                || mMarketType == 112) {
            // The volume is split only when the separator token is present. The first piece then
            // replaces the whole string. If the split returns no pieces, the original string is
            // kept.
            if (m_strGeoraeryang != null) {
                if (m_strGeoraeryang.contains(StringDecoder.decode(-886822701, 457867427, new byte[]{-117}, -273762546, -928502993, false))) {
                    String[] tmp = TextUtils.split(m_strGeoraeryang, StringDecoder.decode(-1624837946, -476394847, new byte[]{66, -64}, -363757742, -1731253042, false));
                    if (tmp.length > 0) {
                        m_strGeoraeryang = tmp[0];
                    }
                }
            }
        }

        // The low price is parsed before any rewrite, so the zero test below sees the text as
        // received.
        double fJeog = Util.parseFloat(m_strJeoga);

        // Only market type 51 turns off all five rewrite blocks below. Any other value, including
        // -1 for an empty code, leaves them on.
        boolean isRealData = (mMarketType == 51) ? false : true;


        // For a zero or empty low price, both encoded tokens are replaced by the decodeSimple
        // string; a field missing from a short row is left null. Siga, Goga and the record high and low below follow the same steps.
        if (isRealData && m_strJeoga != null && (fJeog == 0.0 || TextUtils.isEmpty(m_strJeoga))) {

            // Each replace runs only when contains finds its token, so a value without either
            // token passes through unchanged. The two replacements run in order, so the second one
            // sees the result of the first.
            if (m_strJeoga.contains(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false))) {
                m_strJeoga = m_strJeoga.replace(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }

            if (m_strJeoga.contains(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false))) {
                m_strJeoga = m_strJeoga.replace(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }
        }

        double fSiga = Util.parseFloat(m_strSiga);

        if (isRealData && m_strSiga != null && (fSiga == 0.0 || TextUtils.isEmpty(m_strSiga))) {
            if (m_strSiga.contains(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false))) {
                m_strSiga = m_strSiga.replace(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }

            if (m_strSiga.contains(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false))) {
                m_strSiga = m_strSiga.replace(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }
        }

        double fGoga = Util.parseFloat(m_strGoga);

        if (isRealData && m_strGoga != null && (fGoga == 0.0 || TextUtils.isEmpty(m_strGoga))) {

            if (m_strGoga.contains(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false))) {
                m_strGoga = m_strGoga.replace(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }

            if (m_strGoga.contains(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false))) {
                m_strGoga = m_strGoga.replace(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }
        }

        // The record high and low come from indices 25 and 26. A row of 25 or fewer entries leaves
        // them null, and the null check makes their blocks skip.
        double fSanghanHighest = Util.parseFloat(m_strSanghanHighest);

        if (isRealData && m_strSanghanHighest != null && (fSanghanHighest == 0.0 || TextUtils.isEmpty(m_strSanghanHighest))) {

            if (m_strSanghanHighest.contains(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false))) {
                m_strSanghanHighest = m_strSanghanHighest.replace(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }

            if (m_strSanghanHighest.contains(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false))) {
                m_strSanghanHighest = m_strSanghanHighest.replace(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }
        }

        double fHahanLowest = Util.parseFloat(m_strHahanLowest);

        if (isRealData && m_strHahanLowest != null && (fHahanLowest == 0.0 || TextUtils.isEmpty(m_strHahanLowest))) {

            if (m_strHahanLowest.contains(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false))) {
                m_strHahanLowest = m_strHahanLowest.replace(StringDecoder.decode(931823333, -900113525, new byte[]{-120}, 867121032, -1666456912, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }

            if (m_strHahanLowest.contains(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false))) {
                m_strHahanLowest = m_strHahanLowest.replace(StringDecoder.decodeVariant(568290290, 349304731, new byte[]{105}, 1371440932, false), StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
            }
        }

    }

    /**
     * @param index 원시 데이터 배열의 색인
     * @return 주어진 색인의 값이 문자열이면 그 값을, 아니면 {@code null}을 반환한다.
     */
    public final String getStringData(int index) {
        // Returns null for a null array, an index past the end, or an element that is not a
        // String, such as an Integer written by setIntegerData.
        String result = null;
        int size = mRawData == null ? 0 : mRawData.length;
        if (size > index && size > 0) {
            Object o = mRawData[index];
            result = (o instanceof String) ? (String) o : null;
        }
        return result;
    }

    /**
     * Gives -1 in the same cases where getStringData gives null. An Integer element stored by
     * setIntegerData is not a String, so it also reads back as -1 here.
     */
    public final int getIntegerData(int index) {
        int result = -1;
        int size = mRawData == null ? 0 : mRawData.length;
        if (size > index && size > 0) {
            Object o = mRawData[index];
            if (o instanceof String) {
                result = Util.parseInteger((String) o).intValue();
            }
        }
        return result;
    }

    /**
     * @param index       원시 데이터 배열의 색인
     * @param stringValue 변경할 문자열 값
     */
    public final void setStringData(int index, String stringValue) {
        // A write to an index at or past the end is silently dropped. Writes neither refresh the
        // parsed fields nor notify observers; call notifyDataSetChanged for that.
        int size = mRawData == null ? 0 : mRawData.length;
        if (size > index && size > 0) {
            mRawData[index] = (Object) stringValue;
        }
    }

    /**
     * Stores a boxed Integer, which getStringData and getIntegerData both treat as absent (null
     * and -1).
     */
    public final void setIntegerData(int index, int intValue) {
        int size = mRawData == null ? 0 : mRawData.length;
        if (size > index && size > 0) {
            mRawData[index] = Integer.valueOf(intValue);
        }
    }


    /**
     * 실제 클래스와 그 상위 클래스에 선언된 필드 중 Integer/Double 값은 0으로, 문자열 값은 초기 문자열로 바꾼다.
     */
    public void clear() {
        // getSuperclass is the immediate superclass of the runtime class, so only two levels of
        // declared fields are visited. Primitive int fields come back boxed as Integer and are set
        // to 0. Fields that are currently null match neither test and stay null, and an exception
        // on one field is swallowed so the loop goes on to the next.
        Field[] superFields = this.getClass().getSuperclass().getDeclaredFields();
        Field[] childFields = this.getClass().getDeclaredFields();
        ArrayList<Field> fields = new ArrayList<>();
        fields.addAll(Arrays.asList(superFields));
        fields.addAll(Arrays.asList(childFields));
        for (Field f : fields) {
            f.setAccessible(true);
            try {
                Object o = f.get(this);
                if (o instanceof Integer || o instanceof Double) {
                    f.set(this, 0);
                } else if (o instanceof String) {
                    f.set(this, StringDecoder.decodeSimple(531863958, 175695183, new byte[]{}, false));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Observer에게 인자 없이 {@link java.util.Observer#update(Observable, Object) Observer.update()}를 호출하게 한다.
     */
    public final void notifyDataSetChanged() {
        // setChanged must come first: notifyObservers clears the flag after notifying, and without
        // it no observer would be called.
        setChanged();
        notifyObservers();
    }

    /**
     * Observer에게 인자 있이 {@link java.util.Observer#update(Observable, Object) Observer.update()}를 호출하게 한다.
     *
     * @param o 전달 인자
     */
    public final void notifyDataSetChanged(Object o) {
        // Same order as the no-argument overload; o is handed unchanged to each observer's update.
        setChanged();
        notifyObservers(o);
    }

    /**
     * Only delegates to Observable; final keeps subclasses from changing how observers are
     * reached.
     */
    @Override
    public final void notifyObservers() {
        super.notifyObservers();
    }

    /**
     * Swaps in the new array by reference without re-parsing it, so the public fields keep their
     * constructor values. Observers that need the new data must read it from the array.
     */
    public final void setRawData(Object[] aData) {
        mRawData = aData;
        notifyDataSetChanged();
    }

    /**
     * The cast is unchecked, so the caller's array type must match the array's real runtime type.
     * An array built as Object[] assigned to String[] throws ClassCastException at the call site.
     */
    public final <T> T[] getRawData() {
        @SuppressWarnings("unchecked")
        T[] ts = (T[]) mRawData;
        return ts;
    }

    /**
     * Assigned once in the constructor from the code lookup, or -1 when the code is empty. It
     * decides both the volume trimming and whether the price rewrites run.
     */
    public int mMarketType;
}
