/*
 * Keeps one shared, mutable record of the current story, chapter, game mode and unlock and custom
 * settings, so separate screens can pass values to each other without handing them along directly.
 * Callers get the single instance through getInstance, then read or write each value through its
 * setter and getter pair. Nothing is persisted, so values last only as long as the process. Every
 * field is a boxed type starting at null, so a read that happens before the matching setter sees
 * null.
 */
package com.zaldatia.six;

public class Globals {

    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static Globals instance;
    private String globalSelectedStory;
    /**
     * Boxed Integers keep "not yet set" visible as null; unboxing one into an int before it is set
     * throws NullPointerException.
     */
    private Integer storyClicked, chapterClicked, globalActiveStoryState;
    private String globalGamemode;
    private Boolean freeMode, freeLevel3, freeStory2, freeStory3, freeStory4, freeStory5, freeStory6;
    private Integer customFull, level, customHerHimPlaces, customWareReq, customDares;

    /**
     * Private, so getInstance is the only way to get an object and every caller shares the same
     * state.
     */
    private Globals() {}

    public void setGlobalSelectedStory (String selectedStory) {
        this.globalSelectedStory = selectedStory;
    }

    public String getGlobalSelectedStory() {
        return this.globalSelectedStory;
    }

    public void setStoryClicked (Integer gStoryClicked) {
        this.storyClicked = gStoryClicked;
    }

    public Integer getStoryClicked() {
        return this.storyClicked;
    }

    public void setChapterClicked (Integer dChapterClicked) {
        this.chapterClicked = dChapterClicked;
    }

    public Integer getChapterClicked() {
        return this.chapterClicked;
    }

    public void setGlobalActiveStoryState (Integer gActiveStoryState) {
        this.globalActiveStoryState = gActiveStoryState;
    }

    public Integer getGlobalActiveStoryState() {
        return this.globalActiveStoryState;
    }

    /**
     * The setter is spelled "GameMode" while its getter is getGlobalGamemode; both act on the same
     * field.
     */
    public void setGlobalGameMode (String gamemode) {
        this.globalGamemode = gamemode;
    }

    public String getGlobalGamemode() {
        return this.globalGamemode;
    }

    public void setFreeMode (Boolean gFreeMode) {
        this.freeMode = gFreeMode;
    }

    public Boolean getFreeMode() {
        return this.freeMode;
    }

    public void setFreeLevel3 (Boolean gFreeLevel3) {
        this.freeLevel3 = gFreeLevel3;
    }

    /**
     * Returns the value stored by setFreeLevel3, the only free-level field.
     */
    public Boolean getFreeLevel() {
        return this.freeLevel3;
    }

    public void setCustomFull (Integer gCustomFull) {
        this.customFull = gCustomFull;
    }

    public Integer getCustomFull() { return this.customFull; }

    public void setLevel (Integer gLevel) {
        this.level = gLevel;
    }

    public Integer getLevel() { return this.level; }

    public void setCustomHerHimPlaces (Integer gCustomHerHimPlaces) {
        this.customHerHimPlaces = gCustomHerHimPlaces;
    }

    public Integer getCustomHerHimPlaces() { return this.customHerHimPlaces; }

    public void setCustomWareReq (Integer gCustomWareReq) {
        this.customWareReq = gCustomWareReq;
    }

    public Integer getCustomWareReq() { return this.customWareReq; }

    public void setCustomDares (Integer gCustomDares) {
        this.customDares = gCustomDares;
    }

    public Integer getCustomDares() { return this.customDares; }

    public void setFreeStory2 (Boolean gFreeStory2) {
        this.freeStory2 = gFreeStory2;
    }

    public Boolean getFreeStory2() {
        return this.freeStory2;
    }

    public void setFreeStory3 (Boolean gFreeStory3) {
        this.freeStory3 = gFreeStory3;
    }

    public Boolean getFreeStory3() {
        return this.freeStory3;
    }

    public void setFreeStory4 (Boolean gFreeStory4) {
        this.freeStory4 = gFreeStory4;
    }

    public Boolean getFreeStory4() {
        return this.freeStory4;
    }

    public void setFreeStory5 (Boolean gFreeStory5) {
        this.freeStory5 = gFreeStory5;
    }

    public Boolean getFreeStory5() {
        return this.freeStory5;
    }

    public void setFreeStory6 (Boolean gFreeStory6) {
        this.freeStory6 = gFreeStory6;
    }

    public Boolean getFreeStory6() {
        return this.freeStory6;
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each create
     * an instance; only this method is locked, not the setters or getters.
     */
    public static synchronized Globals getInstance() {
        if(instance==null){
            instance=new Globals();
        }
        return instance;
    }
}
