/*
 * Keeps push-related identifiers and flags in memory and stores two small text files through
 * PushFile. The first file is read by getSetting and written by saveSettingInfo, and it holds two
 * values. The second file holds a mark that LoadNewPushStateInfo compares with a fixed decoded
 * value and that SaveNewPushStateInfo writes. receiveAlrimiNewInfo and sendAlrimiclearNewInfo are
 * the public routes to that mark, and all of them read or overwrite the shared NewMarkFlag field.
 * File names, markers and fixed text come from StringDecoder calls, and strings are assembled with
 * append and toString calls routed through CallDispatcher. Throwables escaping these methods are
 * rethrown unchanged by sneakyThrow.
 */
package com.evladex.herosw.mtsmainframe.manager;

import android.app.NotificationManager;

import com.evladex.herosw.App;
import com.telvolin.push.PushDeviceIDManager;
import com.telvolin.push.PushFile;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

/**
 * P : Noti 매니져
 **/
public class PushNotiManager {

    /**
     * File helper built around the main activity. Every existence check, read, write and SD card
     * query in this class goes through it.
     */
    public PushFile m_pushFile;
    /**
     * Cached new-message mark. LoadNewPushStateInfo, SaveNewPushStateInfo and
     * sendAlrimiclearNewInfo overwrite it, and LoadNewPushStateInfo returns it as its result.
     */
    public boolean NewMarkFlag;

    public String m_strPushDeviceID;
    public String m_strFcmToken;
    public String m_saveMsgID;
    public boolean m_bNotiFlag = false;

    // 생성자
    public PushNotiManager() {
        // App.getMainActivity() must already be available when the manager is constructed, because
        // PushFile is created from it here.
        m_pushFile = new PushFile(App.getMainActivity());
        m_bNotiFlag = false;
        m_saveMsgID = StringDecoder.decodeBytesThenFourKeys(new byte[]{0}, 438668213, -182945307, 1579464260,
                615873629, false);
        // The device ID and the FCM token are initialised from identical decoder arguments, so
        // they start out equal until their setters are called.
        m_strPushDeviceID = StringDecoder.decodeBytesThenFourKeys(new byte[0], -222892421, -2027867748, 1556273391,
                2019481532, false);
        m_strFcmToken = StringDecoder.decodeBytesThenFourKeys(new byte[0], -222892421, -2027867748, 1556273391,
                2019481532, false);
    }

    public String getSaveMsgID() {
        return m_saveMsgID;
    }

    public void setSaveMsgID(String strMsgID) {
        m_saveMsgID = strMsgID;
    }

    /**
     * A new PushDeviceIDManager is created on each call, and the result is not stored in
     * m_strPushDeviceID.
     */
    public String getCombinedDeviceID() {

        PushDeviceIDManager deviceIDManager = new PushDeviceIDManager();

        return deviceIDManager.getCombinedDeviceID(App.getMainActivity());

    }

    public String getPushDeviceID() {
        return m_strPushDeviceID;
    }

    public void setPushDeviceID(String strDeviceID) {
        m_strPushDeviceID = strDeviceID;
    }

    public String getFcmToken() {
        return m_strFcmToken;
    }

    public void setFcmToken(String strToken) {
        m_strFcmToken = strToken;
    }

    public boolean getNotiFlag() {
        return m_bNotiFlag;
    }

    public void setNotiFlag(boolean bNotiFalg) {
        m_bNotiFlag = bNotiFalg;
    }

    public void loadDeviceID() {

    }

    public void saveProgressFlag() {

    }

    public void setPushUnBindService() {

    }

    public void setPushBindService() {

    }

    /**
     * 설정값이 저장된 file을 읽어 들임.
     */
    public String getSetting() {
        try {
            DataInputStream reader = null;
            String str1, str2, strReturn;
            // These are the defaults for both values. They survive when the file is missing or a
            // read fails, and str2 also survives when the file has only one line.
            str1 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1816967261, -1613423420, new byte[]{}, 1215753890,
                    633022598, false);
            str2 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1816967261, -1613423420, new byte[]{}, 1215753890,
                    633022598, false);

            // When the file is absent, initial content is written under the same name that was
            // just checked, and the defaults above are returned.
            if (m_pushFile
                    .checkPushFileName(StringDecoder.decodeTwoKeysBytesTwoKeys(1272716141, -1576594269,
                            new byte[]{}, -1451022334, -1985555997, false)) == false) {

                // file에 초기 데이터 입력
                m_pushFile.writeFile(StringDecoder.decodeKeyBytesThenTwoKeys(123427799, new byte[]{}, 444881304,
                        1826199377, false),
                        StringDecoder.decodeTwoKeysBytesTwoKeys(1272716141, -1576594269,
                                new byte[]{}, -1451022334, -1985555997, false),
                        StringDecoder.decodeTwoKeysBytesKey(1300921771, -1719485009,
                                new byte[]{}, -1207320833, false));
                // These are the same decoder calls as the defaults, so in this branch both values
                // stay at their initial text.
                str1 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1816967261, -1613423420, new byte[]{}, 1215753890,
                        633022598, false);
                str2 = StringDecoder.decodeTwoKeysBytesTwoKeys(-1816967261, -1613423420, new byte[]{}, 1215753890,
                        633022598, false);
            } else {
                try {
                    reader = m_pushFile.readFile(StringDecoder.decodeKeyBytesThenTwoKeys(123427799,
                            new byte[]{}, 444881304, 1826199377, false),
                            StringDecoder.decodeTwoKeysBytesTwoKeys(1272716141, -1576594269,
                                    new byte[]{}, -1451022334, -1985555997, false));

                    String str = reader.readLine();
                    String strNext = reader.readLine();

                    // The value is taken to start two characters past the first occurrence of the
                    // decoded marker. For example, with the marker at index 4 of a 10-character
                    // line, str1 becomes the characters at indexes 6 through 9.
                    int index = str.indexOf(StringDecoder.decodeKeyBytesThenTwoKeys(-1937090370, new byte[]{},
                            -1227337829, 1454384963, false));
                    str1 = str.substring(index + 2, str.length());

                    // A file of one line keeps the default for the second value.
                    if (strNext != null) {
                        index = strNext.indexOf(StringDecoder.decodeKeyBytesThenTwoKeys(-1937090370, new byte[]{},
                                -1227337829, 1454384963, false));
                        str2 = strNext.substring(index + 2, strNext.length());
                    }

                    reader.close();
                } catch (FileNotFoundException e) {
                    // Read failures go to the dispatcher and bridge handlers instead of
                    // propagating, so the method still returns a result built from whatever str1
                    // and str2 held at that moment.
                    CallDispatcher.invoke(e, CallDispatcher.FILE_NOT_FOUND_HANDLER, new Object[0]);
                } catch (IOException e) {
                    ReflectionBridge.invoke(e, ReflectionBridge.IO_ERROR_HANDLER, new Object[0]);
                }
            }

            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeBytesThenFourKeys(new byte[0], -222892421, -2027867748, 1556273391,
                    2019481532, false);
            // The result is prefix + str1 + separator + str2, built step by step through
            // CallDispatcher's APPEND and finished with TO_STRING.
            StringBuilder builder1 = (StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder,
                    CallDispatcher.APPEND, new Object[]{prefix}), CallDispatcher.APPEND, new Object[]{str1});
            String separator = StringDecoder.decodeTwoKeysBytesKey(-203169743, 2129578837, new byte[]{}, 642219073,
                    false);
            strReturn = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(
                    (StringBuilder) CallDispatcher.invoke(builder1, CallDispatcher.APPEND, new Object[]{separator}),
                    CallDispatcher.APPEND, new Object[]{str2}), CallDispatcher.TO_STRING, new Object[0]);

            return strReturn;
        } catch (Throwable thrown) {
            // sneakyThrow passes checked and unchecked throwables through unchanged, so callers
            // see the original exception even though no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 설정값을 파일에 저장.
     *
     * @param saveInfo 저장할 데이터
     */
    public void saveSettingInfo(String saveInfo) {
        try {
            // saveInfo is split on a decoded delimiter. It must yield at least two parts, because
            // values[0] and values[1] are both read; any further parts are ignored.
            String delimiter = StringDecoder.decodeThreeKeysThenBytes(714880425, -904508979, -654250277,
                    new byte[]{-113}, false);
            String[] values = (String[]) CallDispatcher.invoke(saveInfo, CallDispatcher.SPLIT,
                    new Object[]{delimiter});
            StringDecoder.decodeBytesThenFourKeys(new byte[0], -222892421, -2027867748, 1556273391, 2019481532, false);
            StringBuilder builder = new StringBuilder();
            // The saved text is bindStr + values[0] + notiStr + values[1], assembled through
            // CallDispatcher appends.
            String bindStr = StringDecoder.decodeKeyBytesThenThreeKeys(1914808859, new byte[]{}, 766432586,
                    -1354488113, -1428525086, false);
            StringBuilder builder1 = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND,
                    new Object[]{bindStr});
            StringBuilder builder2 = (StringBuilder) CallDispatcher.invoke(builder1, CallDispatcher.APPEND,
                    new Object[]{values[0]});
            String notiStr = StringDecoder.decodeFourKeysThenBytes(2068690745, 1254685804, 1292553899, -1846118731,
                    new byte[]{}, false);
            StringBuilder builder3 = (StringBuilder) CallDispatcher.invoke(builder2, CallDispatcher.APPEND,
                    new Object[]{notiStr});
            String strSave = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder3,
                    CallDispatcher.APPEND, new Object[]{values[1]}), CallDispatcher.TO_STRING, new Object[0]);

            // This overwrites the file under the same two decoded names that getSetting checks and
            // reads.
            m_pushFile.writeFile(StringDecoder.decodeKeyBytesThenTwoKeys(123427799, new byte[]{}, 444881304,
                    1826199377, false),
                    StringDecoder.decodeTwoKeysBytesTwoKeys(1272716141, -1576594269,
                            new byte[]{}, -1451022334, -1985555997, false), strSave);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 외부수신 파일 내용을 읽어옴
     *
     * @return is true / not false
     */
    private boolean LoadNewPushStateInfo() {
        try {
            DataInputStream reader;
            String strReturn;

            // If the state file is missing, it is created with initial content and the method
            // reports false without reading anything.
            if (m_pushFile
                    .checkPushFileName(StringDecoder.decodeTwoKeysBytesTwoKeys(1348727864, 448695733,
                            new byte[]{}, 2183008, -90145510, false)) == false) { // 외부 수신 파일이 없다

                m_pushFile.writeFile(StringDecoder.decodeKeyBytesThenTwoKeys(123427799, new byte[]{}, 444881304,
                        1826199377, false),
                        StringDecoder.decodeTwoKeysBytesTwoKeys(1348727864, 448695733,
                                new byte[]{}, 2183008, -90145510, false),
                        StringDecoder.decodeTwoKeysThenBytes(1276320578, 1621957390, new byte[]{}, false));
                NewMarkFlag = false;
                return NewMarkFlag;
            } else {
                reader = m_pushFile.readFile(StringDecoder.decodeKeyBytesThenTwoKeys(123427799,
                        new byte[]{}, 444881304, 1826199377, false),
                        StringDecoder.decodeTwoKeysBytesTwoKeys(1348727864, 448695733,
                                new byte[]{}, 2183008, -90145510, false));

                try {
                    // Only the first line is examined. Its text from two characters past the
                    // marker is compared with the same decoded value that getSetting uses as its
                    // default, and a match sets the mark.
                    String str1 = reader.readLine();
                    if (str1 != null) {
                        int index = str1.indexOf(StringDecoder.decodeKeyBytesThenTwoKeys(-1937090370, new byte[]{},
                                -1227337829, 1454384963, false));
                        String tmp1 = str1.substring(index + 2, str1.length());

                        if (tmp1
                                .equals(StringDecoder.decodeTwoKeysBytesTwoKeys(-1816967261, -1613423420,
                                        new byte[]{}, 1215753890, 633022598, false)) == true) {
                            NewMarkFlag = true;
                        } else {
                            NewMarkFlag = false;
                        }
                    } else {
                        // An empty file, with no first line, reads as no new message.
                        NewMarkFlag = false;
                    }

                    // The file is rewritten only when it had no first line. Because NewMarkFlag
                    // was just set false on that path, strFlag takes the second decoded value.
                    if (str1 == null) {
                        String strFlag;
                        if (NewMarkFlag == true) {
                            strFlag = StringDecoder.decodeTwoKeysBytesTwoKeys(-1816967261, -1613423420,
                                    new byte[]{}, 1215753890, 633022598, false);
                        } else {
                            strFlag = StringDecoder.decodeTwoKeysThenBytes(1980667348, 1294776635, new byte[]{},
                                    false);
                        }
                        // String.format fills the decoded pattern with strFlag to produce the line
                        // written back to the state file.
                        strReturn = String.format(StringDecoder.decodeTwoKeysBytesTwoKeys(1970920724, 220610479,
                                new byte[]{}, 225471655, -1149140031, false), strFlag);

                        m_pushFile.writeFile(StringDecoder.decodeKeyBytesThenTwoKeys(123427799, new byte[]{},
                                444881304, 1826199377, false),
                                StringDecoder.decodeTwoKeysBytesTwoKeys(1348727864, 448695733,
                                        new byte[]{}, 2183008, -90145510, false), strReturn);
                    }

                    reader.close();
                } catch (FileNotFoundException e) {
                    // After a handled read failure, NewMarkFlag keeps whatever it held at that
                    // point, which may be a value left from an earlier call, and that is what gets
                    // returned.
                    CallDispatcher.invoke(e, CallDispatcher.FILE_NOT_FOUND_HANDLER, new Object[0]);
                } catch (IOException e) {
                    ReflectionBridge.invoke(e, ReflectionBridge.IO_ERROR_HANDLER, new Object[0]);
                }

                return NewMarkFlag;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * @param nFlag 0 : none_new, 1 : exist_new
     */
    private void SaveNewPushStateInfo(int nFlag) {
        try {
            StringDecoder.decodeBytesThenFourKeys(new byte[0], -222892421, -2027867748, 1556273391, 2019481532, false);

            // Values of nFlag other than 0 and 1 leave NewMarkFlag unchanged, so the current mark
            // is written again. For example, nFlag 2 while NewMarkFlag is true writes the true
            // form.
            if (nFlag == 0) {
                NewMarkFlag = false;
            } else if (nFlag == 1) {
                NewMarkFlag = true;
            }

            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeTwoKeysBytesKey(-1511785123, -270087642, new byte[]{}, -1344771151,
                    false);
            StringBuilder builder1 = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND,
                    new Object[]{prefix});
            // The true and false forms use the same decoder calls that LoadNewPushStateInfo
            // compares against and writes, so a saved true mark is read back as true.
            String strFlag = NewMarkFlag
                    ? StringDecoder.decodeTwoKeysBytesTwoKeys(-1816967261, -1613423420, new byte[]{}, 1215753890,
                    633022598, false)
                    : StringDecoder.decodeTwoKeysThenBytes(1980667348, 1294776635, new byte[]{}, false);
            String strReturn = (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(builder1,
                    CallDispatcher.APPEND, new Object[]{strFlag}), CallDispatcher.TO_STRING, new Object[0]);

            // This writes to the state file under the same decoded names that LoadNewPushStateInfo
            // checks and reads.
            m_pushFile.writeFile(StringDecoder.decodeKeyBytesThenTwoKeys(123427799, new byte[]{}, 444881304,
                    1826199377, false),
                    StringDecoder.decodeTwoKeysBytesTwoKeys(1348727864, 448695733,
                            new byte[]{}, 2183008, -90145510, false), strReturn);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean isExistSDCard() {

        return m_pushFile.isSDCard();

    }

    /**
     * Besides returning the mark, this may create the state file, or fill it in when it is empty,
     * as a side effect of LoadNewPushStateInfo.
     */
    public boolean receiveAlrimiNewInfo() {
        boolean bResult = LoadNewPushStateInfo();
        return bResult;
    }

    public void sendAlrimiclearNewInfo() {
        try {
            try {
                NotificationManager notificationManager = (NotificationManager) App
                        .getInstance().getMainActivityContext()
                        .getSystemService(StringDecoder.decodeTwoKeysBytesKey(-71581007, 1588174309,
                                new byte[]{}, -69554529, false));

                // The notification ID is read from an int extra on the main activity's current
                // intent, and it defaults to 0 when the extra is absent.
                int notifID = App.getMainActivity().getIntent()
                        .getIntExtra(StringDecoder.decodeTwoKeysThenBytes(404807464, 804134047, new byte[]{},
                                false), 0);
                // An ID of 0 cancels all of the app's shown notifications; any other value cancels
                // only the notification with that ID.
                if (notifID == 0) {
                    notificationManager.cancelAll();
                } else {
                    notificationManager.cancel(notifID);
                }

                // This stores the cleared mark in the state file that receiveAlrimiNewInfo reads.
                SaveNewPushStateInfo(0);
                NewMarkFlag = false;

            } catch (Exception e) {
                // Any Exception in this block, including a missing activity or a null service,
                // goes to the dispatcher's error handler. The outer catch only sees other
                // throwables, or whatever the handler itself throws.
                CallDispatcher.invoke(e, CallDispatcher.ERROR_HANDLER, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
