/*
 * Fixed connection settings as public final strings; Insert2Server joins HostIP and PathPOST into
 * the POST URL for every fetch.
 */
package axiz.sanofi.mdose.html;

import android.annotation.SuppressLint;

@SuppressLint("SdCardPath")
public class Server_Info
{
    public final String HostIP = "mdose-api.example";
	public final String Port ="21";
	public final String Path ="sanofi/api?machine_code=";
	public final String PathPOST ="sanofi/api";
	public final String USER_REGISTRATION = "user_registration.php";
	public final String MachineCode = "MACHINE_CODE_PLACEHOLDER";
	public final String Token1 = "1";
	public final String Token2 = "2";
	public final String Token3 = "3";
}
