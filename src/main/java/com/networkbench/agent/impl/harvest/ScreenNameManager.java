/*
 * Holds, in static fields shared across the process, the current activity name, the current
 * fragment name and the current page id and name. The name setters turn null into an empty string,
 * and getCurrentScreenName returns the fragment name when it is set, or the activity name
 * otherwise.
 */
package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.util.TextUtil;

public class ScreenNameManager {

    private static String currentActivityName = "";
    private static String currentFragmentName = "";
    /**
     * Null until one of the setCurrentPageIdAndName methods runs; setPageIdAndNameOfName called
     * before then throws NullPointerException.
     */
    private static PageIdAndName pageIdAndName;

    public static void clearCurrentFragmentName() {
        currentFragmentName = "";
    }


    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    public static String getCurrentFragmentName() {
        return currentFragmentName;
    }

    /**
     * An activity "A" with fragment "" gives "A"; once a fragment name is set it wins until
     * clearCurrentFragmentName.
     */
    public static final String getCurrentScreenName() {
        if(TextUtil.isEmpty(currentFragmentName)){
          return currentActivityName;
        }else{
            return currentFragmentName;
        }
    }

    public static PageIdAndName getPageIdAndNames() {
        return pageIdAndName;
    }

    public static void setCurrentActivityName(String currentActivityName) {
        ScreenNameManager.currentActivityName = currentActivityName==null?"":currentActivityName;
    }

    public static void setCurrentFragmentName(String currentFragmentName) {
        ScreenNameManager.currentFragmentName = currentFragmentName==null?"":currentFragmentName;
    }

    public static void setCurrentPageIdAndName(String uiclassName, String pageId) {
        ScreenNameManager.pageIdAndName = new PageIdAndName(uiclassName,pageId);
    }

    public static void setPageIdAndNameOfName(String name){
        pageIdAndName.pageName = name;
    }

    public static void setCurrentPageIdAndName(PageIdAndName pageIdAndName) {
        ScreenNameManager.pageIdAndName = pageIdAndName;
    }

    public static class PageIdAndName {
        public String pageName;
        public String pageId;
        public boolean isToggle;

        public PageIdAndName(String pageName, String pageId) {
            // String.valueOf turns a null name into the text "null", unlike the manager's setters,
            // which store "".
            this.pageName = String.valueOf(pageName);
            this.pageId = pageId;
            this.isToggle = false;
        }

        @Override
        public String toString() {
            return "PageIdAndName{" +
                    "pageId='" + pageId + '\'' +
                    ", pageName='" + pageName + '\'' +
                    '}';
        }
    }
}
