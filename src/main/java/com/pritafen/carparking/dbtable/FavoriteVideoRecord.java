/*
 * Maps one row of video_collection. Each private field carries the @Column name it is stored
 * under, and UuiRegisterAlign.createTablesByClasses turns these into the table's columns. The Java
 * field names differ from the column names, so queries and ContentValues keys must use the
 * annotation names.
 */
package com.pritafen.carparking.dbtable;

import me.goldze.mvvmhabit.http.annotation.Column;
import me.goldze.mvvmhabit.http.annotation.Table;

/** A video kept in the local favourites table video_collection (db/FavoriteVideoDao). */
@Table(name = "video_collection")
public class FavoriteVideoRecord {
    /**
     * createTablesByClasses declares this int column INTEGER PRIMARY KEY, which in SQLite makes it
     * the rowid itself.
     */
    @Column(name = "id")
    private int njbTitleLanguageDisplayField;
    @Column(name = "vod_name")
    private String medianModel;
    @Column(name = "vod_pic")
    private String uujPointsFrame;
    /**
     * type_pid is the only other int, so it becomes an INTEGER column. The remaining columns,
     * vod_year and vod_douban_score included, are Strings stored as TEXT, so they compare as text
     * in ORDER BY.
     */
    @Column(name = "type_pid")
    private int pixelDisplayRemoveUnit;
    @Column(name = "vod_year")
    private String regionField;
    @Column(name = "vod_area")
    private String doInterval;
    @Column(name = "vod_director")
    private String uurThirdModel;
    @Column(name = "vod_douban_score")
    private String epnPermutationChannel;
    @Column(name = "vod_actor")
    private String controllerStyle;

    public int getNjbTitleLanguageDisplayField() { return njbTitleLanguageDisplayField; }
    public void setNjbTitleLanguageDisplayField(int value) { njbTitleLanguageDisplayField = value; }
    public String getMedianModel() { return medianModel; }
    public void setMedianModel(String value) { medianModel = value; }
    public String getUujPointsFrame() { return uujPointsFrame; }
    public void setUujPointsFrame(String value) { uujPointsFrame = value; }
    public int getPixelDisplayRemoveUnit() { return pixelDisplayRemoveUnit; }
    public void setPixelDisplayRemoveUnit(int value) { pixelDisplayRemoveUnit = value; }
    public String getRegionField() { return regionField; }
    public void setRegionField(String value) { regionField = value; }
    public String getDoInterval() { return doInterval; }
    public void setDoInterval(String value) { doInterval = value; }
    public String getUurThirdModel() { return uurThirdModel; }
    public void setUurThirdModel(String value) { uurThirdModel = value; }
    public String getEpnPermutationChannel() { return epnPermutationChannel; }
    public void setEpnPermutationChannel(String value) { epnPermutationChannel = value; }
    public String getControllerStyle() { return controllerStyle; }
    public void setControllerStyle(String value) { controllerStyle = value; }
}
