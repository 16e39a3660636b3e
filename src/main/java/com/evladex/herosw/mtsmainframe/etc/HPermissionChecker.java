/*
 * Checks a list of runtime permissions for an activity and reduces their states to one code for
 * the caller. checkPermission() picks the list by Android version and records each missing
 * permission in m_arrPermissionList for getPermissionList(). It returns 0, 1 or 2. A stored flag,
 * true until savePermissionCheck() writes false, marks the first check, which changes how
 * permissions without a rationale are handled.
 */
package com.evladex.herosw.mtsmainframe.etc;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evladex.herosw.mtsmainframe.storage.SharedPreference;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class HPermissionChecker {
    public Activity m_context;

    /**
     * Holds the permissions found missing by the last checkPermission() call; it is null until
     * that method runs and is rebuilt on each call.
     */
    public ArrayList<String> m_arrPermissionList;
    public SharedPreference globalData;
    public static final String CONF_SHARED_PERMISSION_CHECK = StringDecoder.decode(-2076692091, 2086966173, new byte[]{}, -2130485993, -2145592851, false);

    /**
     * The list is static, so the version-specific replacement made in checkPermission() applies to
     * every instance for the rest of the process.
     */
    public static String[] PermissionList = {

    };

    public static String[] PermissionList2 = {

    };
    public HPermissionChecker(Activity context)
    {
        m_context = context;
        globalData = new SharedPreference(CONF_SHARED_PERMISSION_CHECK);
    }

    public int checkPermission()
    {
        int[] nReturnPermissionList = new int[PermissionList.length];



        m_arrPermissionList = new ArrayList<>();
        // The flag is true when nothing has been stored yet.
        boolean isFirst = globalData.getSharedPreferenceBoolean( CONF_SHARED_PERMISSION_CHECK, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            nReturnPermissionList = new int[PermissionList2.length];
            PermissionList = new String[]{
            };
        }
        else if (Build. VERSION.SDK_INT >= Build. VERSION_CODES.R) {
            PermissionList = new String[]{
            };
        }

        // On API 33 and above the array was sized from PermissionList2, so it is resized to match
        // the list that is actually checked.
        if (nReturnPermissionList.length != PermissionList.length)
            nReturnPermissionList = new int[PermissionList.length];



        for (int i=0; i<PermissionList.length; i++)
        {
            if (ContextCompat.checkSelfPermission(m_context,
                    PermissionList[i]) == PackageManager.PERMISSION_DENIED)
            {
                // Code 2 means Android wants a rationale shown; permissions containing the decoded
                // marker are skipped here and keep the default 0.
                if (ActivityCompat.shouldShowRequestPermissionRationale(m_context, PermissionList[i]))
                {
                    if(!PermissionList[i].contains(StringDecoder.decode(new byte[]{}, -1603307433, -819459161, -911685531, 9990206, false)))
                    {
                        nReturnPermissionList[i] = 2;
                        m_arrPermissionList.add(PermissionList[i]);
                    }
                }
                else
                {
                    // No rationale means the permission was either never requested or permanently
                    // refused. On the first check every such permission gets code 1; later, only
                    // those without the marker do.
                    if(isFirst)
                    {
                        nReturnPermissionList[i] = 1;
                        m_arrPermissionList.add(PermissionList[i]);
                    }
                    else
                    {
                        if(!PermissionList[i].contains(StringDecoder.decode(new byte[]{}, -1603307433, -819459161, -911685531, 9990206, false)))
                        {
                            nReturnPermissionList[i] = 1;
                            m_arrPermissionList.add(PermissionList[i]);
                        }
                    }
                }
            }
            else
            {
                nReturnPermissionList[i] = 0;
            }
        }

        // Returns the first 1 or 2 in list order; otherwise every entry is 0 and the loop ends
        // with 0, and an empty list also gives 0.
        int rt = 0;
        for (int i=0; i<nReturnPermissionList.length; i++)
        {
            if (nReturnPermissionList[i] == 1 || nReturnPermissionList[i] == 2 )
            {
                rt = nReturnPermissionList[i];
                break;
            }

            if (i==0)
            {
                rt = nReturnPermissionList[i];
            }
            else
            {
                if (rt == 3 && nReturnPermissionList[i] == 0)
                {
                    rt = 3;
                }
                else
                {
                    rt = nReturnPermissionList[i];
                }
            }
        }

        return rt;
    }

    public int checkPermission(String permission)
    {
        int nReturnPermission;

        if (ContextCompat.checkSelfPermission(m_context,
                permission) == PackageManager.PERMISSION_DENIED)
        {
            nReturnPermission = 2;
        }
        else
        {
            nReturnPermission = 0;
        }

        return nReturnPermission;
    }


    public ArrayList<String> getPermissionList()
    {
        return m_arrPermissionList;
    }

    public void savePermissionCheck(){
        globalData.setSharedPreference( CONF_SHARED_PERMISSION_CHECK, false);
        globalData.commitSharedPreference();
    }
}
