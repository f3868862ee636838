package com.NortaNex.onBoarding;

/**
 * One onboarding tab: its title and whether it is the selected one.
 */
public class TabItem {

    private final String title;
    private boolean selected;

    public TabItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
