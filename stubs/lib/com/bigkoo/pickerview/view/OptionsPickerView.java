// Stand-in for Android-PickerView (com.bigkoo.pickerview), a library no registry here serves.
// Written from the app's calls: one to three linked columns (the second column shows the list for
// the first column's choice, the third for the first two), the chosen indexes handed to the
// OnOptionsSelectListener by returnData() or the submit button.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        for (int i = 0; i < wheels.size(); i++) {
            final int column = i;
            wheels.get(i).setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refreshFrom(column + 1);
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        for (int i = 1; i < wheels.size(); i++) {
            boolean used = i == 1 ? options2Items != null : i == 2 && options3Items != null;
            wheels.get(i).setVisibility(used ? View.VISIBLE : View.GONE);
        }
        refreshFrom(0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] selection = {option1, option2, option3};
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            wheels.get(i).setCurrentItem(selection[i]);
            refreshFrom(i + 1);
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(index(0), index(1), index(2), contentView);
        }
    }

    /** Reloads the columns from the given one on, each from the choices to its left. */
    private void refreshFrom(int column) {
        if (column == 0 && !wheels.isEmpty()) {
            wheels.get(0).setItems(options1Items);
        }
        if (column <= 1 && wheels.size() > 1 && options2Items != null) {
            wheels.get(1).setItems(itemAt(options2Items, index(0)));
        }
        if (column <= 2 && wheels.size() > 2 && options3Items != null) {
            wheels.get(2).setItems(itemAt(itemAt(options3Items, index(0)), index(1)));
        }
    }

    private int index(int column) {
        WheelView wheel = column < wheels.size() ? wheels.get(column) : null;
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }
}
