/*
 * Reports whether a user account is enabled by reading row_status from the users table for the
 * given user_id, logging each step under the caller's key.
 */
package com.prisarex;

import blackboard.db.ConnectionManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.commons.lang.StringEscapeUtils;

public class UserManager {

    public static boolean getIsEnabled(String key, String username)
    {
        LoggingManager.appendToLogFile(key, "checking user's row status");

        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;

        boolean isEnabled = false;

        try
        {
            con = ConnectionManager.getDefaultConnection();
            stmt = con.createStatement();

            String query = "SELECT row_status FROM users WHERE user_id='"+StringEscapeUtils.escapeSql(username)+"'";
            LoggingManager.appendToLogFile(key, "query " + query);

            rs = stmt.executeQuery(query);
            if(rs.next())
            {
                int rowStatus = rs.getInt("row_status");
                // Only a status of 0 counts as enabled. A missing user, any other status, or a
                // failed query all leave the result false.
                if (rowStatus == 0) {
                    isEnabled = true;
                }

                LoggingManager.appendToLogFile(key, "row status "+rowStatus);

            }
        }
        catch (Throwable t) {
            LoggingManager.appendToLogFile(key, t);
        }
        finally {
            // Resources are closed in the reverse order of creation, and the null checks skip any
            // that were never created because an earlier step failed.
            try{
                if(rs!=null)
                    rs.close();
                if(stmt!=null)
                    stmt.close();
                if(con!=null)
                    ConnectionManager.releaseDefaultConnection(con);
            }catch(Exception e)
            {
                LoggingManager.appendToLogFile(key, e);
            }
        }

        return isEnabled;
    }
}
