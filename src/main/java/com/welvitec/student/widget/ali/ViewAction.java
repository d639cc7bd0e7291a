/*
 * Contract for views that show, hide in two ways, follow screen mode and reset.
 */
package com.welvitec.student.widget.ali;

public interface ViewAction {

    enum HideType {
        Normal,
        End,
    }

    void show();

    void hide(HideType type);

    void setScreenModeStatus(AliyunScreenMode screenMode);

    void reset();

}
