/*
 * Maps area-code records between JSON and a local table named AreaCodes through ActiveAndroid, so
 * rows parsed with Gson can be stored and read back with the same field set. The static helpers
 * run Select queries on that table: every row, the rows for one UCId, or the first row for one
 * AreaId.
 */
package com.zalrilia.meetingapp.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Table(name = "AreaCodes")
public class Modules extends Model {
    /**
     * Each field carries matching Gson and ActiveAndroid names, so one JSON key and one column
     * stay paired; changing only one of the two annotations separates them.
     */
    @Expose
    @SerializedName("Population")
    @Column(name = "Population")
    public String population;
    @Expose
    @SerializedName("AreaId")
    @Column(name = "AreaId")
    private String AreaId;
    @Expose
    @SerializedName("UCId")
    @Column(name = "UCId")
    private String UCId;
    @Expose
    @SerializedName("AreaName")
    @Column(name = "AreaName")
    public String areaName;

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getuCId() {
        return UCId;
    }

    public void setuCId(String UCId) {
        this.UCId = UCId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    //get List of Areas against a UC ID
    public static List<Modules> getAreaCodes(String UCId) {
        // The ? placeholder passes UCId as a bound argument instead of joining it into the SQL
        // text; an id with no rows gives an empty list.
        return new Select()
                .from(Modules.class)
                .where("UCId = ?", UCId)
                .execute();
    }

    //get List of Area Names
    public static List<Modules> getAreas() {
        // Without a where clause every stored area row is returned.
        return new Select()
                .from(Modules.class)
                .execute();
    }

    //get Area against an Area ID
    public static Modules getname(String areaid) {
        // executeSingle yields only the first matching row, so further rows with the same AreaId
        // are never returned; no match yields null.
        return new Select()
                .from(Modules.class)
                .where("AreaId = ?", areaid)
                .executeSingle();
    }
}
