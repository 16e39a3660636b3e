package unnamed;

/**
 * 로그 호출 지점. 로그 출력은 비활성화되어 있으며 모든 메서드는 0을 반환한다.
 */
@SuppressWarnings("UnusedReturnValue")
public final class AppLog {

    /**
     * VERBOSE 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @return always {@code 0}
     */
    public static int logVerbose(String tag, String message) {
        return 0;
    }

    /**
     * VERBOSE 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @param tr      An exception to log
     * @return always {@code 0}
     */
    public static int logVerboseThrowable(String tag, String message, Throwable tr) {
        return 0;
    }

    /**
     * DEBUG 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @return always {@code 0}
     */
    public static int logDebug(String tag, String message) {
        return 0;
    }

    /**
     * 레벨 없는 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @return always {@code 0}
     */
    public static int log(String tag, String message) {
        return 0;
    }

    /**
     * DEBUG 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @param tr      An exception to log
     * @return always {@code 0}
     */
    public static int logDebugThrowable(String tag, String message, Throwable tr) {
        return 0;
    }

    /**
     * INFO 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @return always {@code 0}
     */
    public static int logInfo(String tag, String message) {
        return 0;
    }

    /**
     * INFO 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @param tr      An exception to log
     * @return always {@code 0}
     */
    public static int logInfoThrowable(String tag, String message, Throwable tr) {
        return 0;
    }

    /**
     * WARN 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @return always {@code 0}
     */
    public static int logWarn(String tag, String message) {
        return 0;
    }

    /**
     * WARN 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @param tr      An exception to log
     * @return always {@code 0}
     */
    public static int logWarnThrowable(String tag, String message, Throwable tr) {
        return 0;
    }

    /**
     * ERROR 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @return always {@code 0}
     */
    public static int logError(String tag, String message) {
        return 0;
    }

    /**
     * ERROR 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @param tr      An exception to log
     * @return always {@code 0}
     */
    public static int logErrorThrowable(String tag, String message, Throwable tr) {
        return 0;
    }

    /**
     * 지정한 우선순위의 로그.
     *
     * @param priority The priority of the message.
     * @param tag      Used to identify the source of a log message.
     * @param message  The message you would like logged.
     * @return always {@code 0}
     */
    public static int printLog(int priority, String tag, String message) {
        return 0;
    }

    /**
     * ASSERT 레벨 로그.
     *
     * @param tag Used to identify the source of a log message.
     * @param tr  A Throwable to log
     * @return always {@code 0}
     */
    public static int logWtfThrowable(String tag, Throwable tr) {
        return 0;
    }

    /**
     * ASSERT 레벨 로그.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message The message you would like logged.
     * @param tr      A Throwable to log
     * @return always {@code 0}
     */
    public static int logWtfMessageThrowable(String tag, String message, Throwable tr) {
        return 0;
    }
}
