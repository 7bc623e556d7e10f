/*
 * Stores login state, credentials, role and several version strings as string values in one
 * private SharedPreferences file. Every save and read goes through SaveKeyValue and GetKeyValue,
 * which open the file by name on each call. Separate SharedPref objects built from any Context of
 * the app therefore see the same data. Reads of keys that were never written return null.
 */
package com.zalrilia.meetingapp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private Context _context;
    /**
     * Name of the single preferences file that every method reads and writes.
     */
    private final String SharedPrefileName = "hcaccount";
    private SharedPref instance;

    public SharedPref(Context context) {
        this._context = context;
    }

    public void SaveKeyValue(String key, String value) {
        SharedPreferences pref = _context.getSharedPreferences(SharedPrefileName, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk later, so a
        // GetKeyValue right after a save already sees the new value.
        pref.edit().putString(key, value).apply();
    }

    public String GetKeyValue(String key) {
        SharedPreferences pref = _context.getSharedPreferences(SharedPrefileName, Context.MODE_PRIVATE);
        // A null default means callers get null for any key never saved or since cleared.
        return pref.getString(key, null);
    }

    /**
     * Marks the user logged in and stores token, username, password, server id, first name and
     * role, each key applied as its own edit.
     */
    public void SaveCredentials(String access_token, String username, String password, String Id, String FirstName,String Role) {
        SaveKeyValue("isLoggedIn", "true");
        SaveKeyValue("access_token", access_token);
        SaveKeyValue("userName", username);
        SaveKeyValue("password", password);
        SaveKeyValue("serverID", Id);
        SaveKeyValue("FirstName", FirstName);
        SaveKeyValue("Role", Role);


    }
    public void Saveappversion(String Version) {

        SaveKeyValue("appversion", Version);
    }
    public void Savelocation(String Location) {

        SaveKeyValue("location", Location);
    }
    public void SaveKDcheckList(String KDcheckList) {

        SaveKeyValue("KDcheckList", KDcheckList);
    }
    public void SaveEFcheckList(String EFcheckList) {

        SaveKeyValue("EFcheckList", EFcheckList);
    }
    public void SaveEMcheckList(String EMcheckList) {

        SaveKeyValue("EMcheckList", EMcheckList);
    }
    public void SaveOLcheckList(String OLcheckList) {

        SaveKeyValue("OLcheckList", OLcheckList);
    }
    public void SaveOMcheckList(String OMcheckList) {

        SaveKeyValue("OMcheckList", OMcheckList);
    }
    public void SaveUFcheckList(String UFCheckList) {

        SaveKeyValue("UFcheckList", UFCheckList);
    }


    public void SaveHealthFacilityVersion(String Version) {

        SaveKeyValue("HealthFacilityVersion", Version);
    }



    public String GetLoggedInUser() {
        return GetKeyValue("userName");

    }
    public String GetRole() {
        return GetKeyValue("Role");
    }

    public String GetLoggedInPassword() {
        return GetKeyValue("password");

    }

    public String GetserverID() {
        return GetKeyValue("serverID");

    }

    public String GetLoggedInRole() {

        return GetKeyValue("RoleName");
    }

    public String GetLoggedInfullName() {

        return GetKeyValue("HFName");
    }

    public String GetLocationID() {
        return GetKeyValue("LocationID");

    }

    public String GetUserType() {

        return GetKeyValue("UserType");
    }

    public String GetHealthFacilityVersion() {
        return GetKeyValue("HealthFacilityVersion");
    }
    public String GetKDChecklistVersion() {
        return GetKeyValue("KDcheckList");
    }
    public String GetEFChecklistVersion() {
        return GetKeyValue("EFcheckList");
    }
    public String GetEMChecklistVersion() {
        return GetKeyValue("EMcheckList");
    }
    public String GetOLChecklistVersion() {
        return GetKeyValue("OLcheckList");
    }
    public String GetOMChecklistVersion() {
        return GetKeyValue("OMcheckList");
    }
    public String GetUFChecklistVersion() {
        return GetKeyValue("UFcheckList");
    }
    public String GetDistrictName() {
        return GetKeyValue("DistrictName");
    }
    public String GetFirstName() {
        return GetKeyValue("FirstName");
    }
    public String GetLastName() {
        return GetKeyValue("LastName");
    }
    public String GetDesignationVersion() {
        return GetKeyValue("designation");
    }
    /**
     * Only the exact string true counts as logged in; null, or any other text such as "false",
     * returns false.
     */
    public boolean CheckLoggedIn() {
        String loggedIn = GetKeyValue("isLoggedIn");
        if (loggedIn == null)
            return false;
        else if (loggedIn.equals("true"))
            return true;
        else
            return false;
    }

    /**
     * Writes null to every credential key, which the SharedPreferences editor treats as removing
     * that key. isLoggedIn must be cleared after SaveCredentials, because that call sets it to
     * "true" first.
     */
    public void Logout() {
        SaveCredentials(null, null, null, null, null,null);
        SaveKeyValue("isLoggedIn", null);
    }


    /**
     * Stores whatever flag string is given; CheckLoggedIn accepts only the exact value true.
     */
    public void LoggedIn(String username, String isloggedin) {

        SaveKeyValue("isLoggedIn", isloggedin);
        SaveKeyValue("userName", username);
    }

    public String GetToken() {

        // Returns the stored access token with the word bearer and a space in front.
        return "bearer " + GetKeyValue("access_token");
    }

}
