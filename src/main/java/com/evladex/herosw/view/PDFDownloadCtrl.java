/*
 * Downloads a file from a URL to a local path on a background thread and reports the result to a
 * listener on the main thread. doInBackground takes the URL and the target path as its two
 * arguments and stores them in static fields shared by every instance. It then streams the
 * response body to the file and records an error message and a read count in instance fields.
 * onPostExecute passes those fields and the path to OnPDFFinishListener.onFinished, so the
 * listener given to the constructor must be non-null.
 */
package com.evladex.herosw.view;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.CallDispatcher;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

/**
 * @내용 : pdf 다운로드 controll
 * @변수
 *   static String PATH_URL : pdf path
 *   static String PATH_FILE_PDF : 다운로드 저장될 파일 path
 *   int m_nDownloadCnt : 버퍼(최대 2048 byte) 읽기 횟수
 *   String m_strErrorMessage : fail error message
 * @사용법
 *   1. OnPDFFinishListener 구현 : 다운로드가 끝난후 콜백될 메소드
 *   2. execute(url, 저장 path) 수행
 * */
public class PDFDownloadCtrl extends AsyncTask<String, Void, Void> {
    /**
     * These static fields are shared by all instances, so a later execute replaces the values an
     * earlier task reports in onPostExecute.
     */
    public static String PATH_URL;
    public static String PATH_FILE_PDF;
    public OnPDFFinishListener m_listener;

    /**
     * This stays null unless a failure branch sets it, so a null message reaching the listener
     * marks success.
     */
    public String m_strErrorMessage;
    public int m_nDownloadCnt;

    @Override
    public Void doInBackground(String... args) {
        try {
            // args must hold at least two elements: the URL, then the target path.
            PATH_URL = args[0];
            PATH_FILE_PDF = args[1];

            int count;
            try {
                URL u = new URL(PATH_URL);
                HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();
                urlConnection.setRequestMethod(StringDecoder.decode(1910043246, -827355694, new byte[] {}, -428209588, 307849346, false));
                urlConnection.connect();
                final int responseCode = urlConnection.getResponseCode();
                // 404 and other non-200 codes set different messages. Both leave the count at 0
                // and return before the file is touched.
                if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    m_strErrorMessage = StringDecoder.decode(2118512358, new byte[] {}, -524861270, 1071931255, -1713315639, false);
                    m_nDownloadCnt = 0;
                    return null;
                } else if (responseCode != HttpURLConnection.HTTP_OK)
                {
                    m_strErrorMessage = StringDecoder.decode(-1415861274, -6899614, new byte[] {}, -348060642, -709855342, false);
                    m_nDownloadCnt = 0;
                    return null;
                }
                InputStream is = urlConnection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(is);
                File file = new File(PATH_FILE_PDF);
                // Any existing file is replaced, so a failure after this point can leave a partial
                // or empty file behind.
                if (file.exists()) {
                    file.delete();
                }

                file.createNewFile();

                FileOutputStream fos = new FileOutputStream(PATH_FILE_PDF);
                BufferedOutputStream bos = new BufferedOutputStream(fos);

                // m_nDownloadCnt counts reads, not bytes, and each read returns at most 2048
                // bytes. If every read fills the buffer, a 5000-byte body gives 3 (2048 + 2048 +
                // 904).
                int bufferSize = 1024 * 2;
                byte[] buffer = new byte[bufferSize];

                while ((count = bis.read(buffer, 0, bufferSize)) != -1) {
                    bos.write(buffer, 0, count);
                    // Flushing after every chunk pushes each read through the buffer to the file
                    // before the next read.
                    bos.flush();
                    m_nDownloadCnt++;
                }
                bis.close();
                is.close();
                bos.close();
                fos.close();

            } catch (MalformedURLException e) {
                // MalformedURLException is caught before IOException because it is a subclass of
                // it. Every failure resets the count to 0, even if some chunks were already
                // written.
                m_strErrorMessage = StringDecoder.decode(-1415861274, -6899614, new byte[] {}, -348060642, -709855342, false);
                m_nDownloadCnt = 0;
                ReflectionBridge.invoke(e, ReflectionBridge.MALFORMED_STACK_TRACE, new Object[0]);
            } catch (IOException e) {
                m_strErrorMessage =  StringDecoder.decode(-1415861274, -6899614, new byte[] {}, -348060642, -709855342, false);
                m_nDownloadCnt = 0;
                ReflectionBridge.invoke(e, ReflectionBridge.IO_STACK_TRACE, new Object[0]);

            } catch (Exception e) {
                m_strErrorMessage = StringDecoder.decode(-1415861274, -6899614, new byte[] {}, -348060642, -709855342, false);
                m_nDownloadCnt = 0;
                CallDispatcher.invoke(e, CallDispatcher.PRINT_STACK_TRACE, new Object[0]);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PDFDownloadCtrl(OnPDFFinishListener listener){
        m_listener = listener;
    };

    @Override
    public void onPostExecute(Void result) {
        // AsyncTask runs this on the main thread after doInBackground, and the read count arrives
        // as nFileSize.
        m_listener.onFinished(m_strErrorMessage, m_nDownloadCnt, PATH_FILE_PDF);
    }

    // 리플렉션 호출이 던진 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnPDFFinishListener {
        void onFinished(String strError, int nFileSize, String strPath);
    }
}
