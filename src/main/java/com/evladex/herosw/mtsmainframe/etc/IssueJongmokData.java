/*
 * A plain mutable holder of string fields with no logic; callers set and read the public fields
 * directly, and each starts out null.
 */
package com.evladex.herosw.mtsmainframe.etc;

public class IssueJongmokData {
    public String fid689;
    public String fid330;
    public String fid297;
    public String fid593;
    public String fid382;
    public String jongmokCode;
    public String fid594;
    public String fid592;
    public String fid307;
    public String fid306;
    public String fid305;
    public String fid370;
}
