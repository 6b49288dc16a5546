/*
 * Wraps a CustomEditText with a right-hand icon that toggles a PopupWindow listing dropItems below
 * the view. Each DropItem is given pOnItemSelect as its callback. That callback tells the outside
 * listener, writes the item's value into the field, puts the cursor at its end and closes the
 * popup. Static binding adapters connect the dropItems attribute, the two-way value attribute and
 * text-change callbacks to the inner field.
 */
package com.zalmelix.module_app.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelix.module_app.BR;
import com.zalmelix.module_app.R;
import com.zalmelix.module_app.viewModel.DropItem;

import java.util.ArrayList;
import java.util.List;

public class CustomDropEditText extends LinearLayout {
    private PopupWindow popupWindow = null;
    CustomEditText editText;
    private List<DropItem> dropItems = new ArrayList<DropItem>();
    Drawable mRightIcon;
    /**
     * Told about every icon click, before any popup toggle.
     */
    private OnclickIcon mHandlerClickIcon = null;
    private DropItem.OnItemSelect mOnItemSelect = null;
    private View mView;

    /**
     * Both shorter constructors chain to the three-argument one, which must inflate the view
     * before initAttrs puts the icon on editText.
     */
    public CustomDropEditText(Context context) {
        this(context, null);
    }

    public CustomDropEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDropEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs, context);
    }

    public void setIconClick(OnclickIcon handlerClickIcon) {
        this.mHandlerClickIcon = handlerClickIcon;
    }

    public void setDropItemSelect(DropItem.OnItemSelect handlerDropItemSelect) {
        this.mOnItemSelect = handlerDropItemSelect;
    }

    public void initView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.custom_edit_text_drop_layout, this, true);
        editText = findViewById(R.id.custom_editTxt);
        editText.setOnIconClickListener(new CustomEditText.OnIconClickListener() {
            @Override
            public void onIconClickListener(CustomEditText view, int which) {
                if (mHandlerClickIcon != null)
                    mHandlerClickIcon.onClick(view, which);

                // Only the icon reported as 2 toggles the popup, and only when dropItems holds
                // items; the soft keyboard is hidden first.
                if (which == 2) {
                    if (dropItems != null && dropItems.size() > 0) {
                        InputMethodManager mInputManger = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        mInputManger.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        if (popupWindow == null)
                            showPopWindow();
                        else
                            closePopWindow();

                    }
                }
            }
        });

    }

    public void initAttrs(AttributeSet attrs, Context context) {
        @SuppressLint("CustomViewStyleable") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDropEditText);
        mRightIcon = typedArray.getDrawable(2);
        // setCompoundDrawables draws with the drawable's own bounds, so they are fixed at 32 by 32
        // px here.
        mRightIcon.setBounds(new Rect(0, 0, 32, 32));
        editText.setCompoundDrawables(null, null, mRightIcon, null);
        typedArray.recycle();
    }

    private void showPopWindow() {
        View view = (LayoutInflater.from(getContext()))
                .inflate(R.layout.custom_edit_text_drop_lv, null, false);
        ListView listView = view.findViewById(R.id.pop_listView);
        // A new adapter is made for each opening, built over the current dropItems list and
        // binding each row through BR.dropItem.
        CustomListAdapter<DropItem> customDropsAdapter = new CustomListAdapter<DropItem>(getContext(), R.layout.custom_edit_text_drop_item, dropItems, BR.dropItem);
        listView.setAdapter(customDropsAdapter);

        // Matches this view's measured width, falling back to WRAP_CONTENT before the first
        // measure.
        int width = (this.getMeasuredWidth() > 0 ? this.getMeasuredWidth() : android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        int height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(view,
                width,
                height);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.custom_pop_background));
        //设置点击外部关闭弹窗
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }

    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }


    public void setDropItems(List<DropItem> dropItems) {
        // Copies into the owned list, so later changes to the caller's list are not seen. The
        // DropItem objects are still shared, and each has its callback replaced with
        // pOnItemSelect.
        this.dropItems.clear();
        if (dropItems != null) {
            this.dropItems.addAll(dropItems);
            for (int i = 0; i < dropItems.size(); i++) {
                dropItems.get(i).setOnItemSelect(pOnItemSelect);
            }
        }
    }

    @BindingAdapter("dropItems")
    public static void setDropItems(CustomDropEditText editText, List<DropItem> dropItems) {
        // Unlike the instance setter, keeps the caller's list itself, so later changes to it show
        // at the next opening; null is allowed and the icon handler checks for it.
        editText.dropItems = dropItems;
        if (dropItems != null) {
            for (int i = 0; i < dropItems.size(); i++) {
                dropItems.get(i).setOnItemSelect(editText.pOnItemSelect);
            }
        }
    }

    @BindingAdapter("value")
    public static void setValue(CustomDropEditText editText, String text) {
        if (editText != null) {
            String newValue = text;
            // Null becomes an empty string. Equal text returns early, since setText would fire
            // afterTextChanged and report the value back through valueAttrChanged.
            String originalValue = editText.editText.getText() == null ? "" : editText.editText.getText().toString();
            newValue = newValue == null ? "" : newValue;

            if (originalValue.equals(newValue)) {
                return;
            }
            editText.editText.setText(newValue);

        }
    }

    @InverseBindingAdapter(attribute = "value")
    public static String getValue(CustomDropEditText editText) {
        return editText.editText.getText().toString();
    }

    /**
     * With requireAll false this runs for any subset of these attributes; absent ones arrive as
     * null and are skipped.
     */
    @BindingAdapter(value = {"beforeTextChanged", "onTextChanged", "afterTextChanged", "valueAttrChanged"}, requireAll = false)
    public static void setTextWatcher(CustomDropEditText custom_Edit, final TextViewBindingAdapter.BeforeTextChanged before, final TextViewBindingAdapter.OnTextChanged on, final TextViewBindingAdapter.AfterTextChanged after, final InverseBindingListener valueAttrChanged) {
        final TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
                // Reporting after every change lets the binding read the new text through
                // getValue.
                if (valueAttrChanged != null) {
                    valueAttrChanged.onChange();
                }
            }

        };
        // trackListener stores the new watcher on this view under R.id.textWatcher and returns the
        // one stored before, which is removed so rebinding does not stack watchers.
        final TextWatcher oldValue = ListenerUtil.trackListener(custom_Edit, newValue, R.id.textWatcher);
        if (oldValue != null) {
            custom_Edit.editText.removeTextChangedListener(oldValue);
        }
        custom_Edit.editText.addTextChangedListener(newValue);
    }


    /**
     * view is the inner CustomEditText, and which is the icon number it reports.
     */
    public interface OnclickIcon {
        void onClick(View view, int which);
    }

    /**
     * A field initializer, so it is set before initView runs and before any setDropItems call
     * hands it out.
     */
    private DropItem.OnItemSelect pOnItemSelect = new DropItem.OnItemSelect() {

        @Override
        public void onSelectItem(DropItem item) {
            if (mOnItemSelect != null)
                mOnItemSelect.onSelectItem(item);
            String text = item.getValue();
            editText.setText(item.getValue());
            // The cursor goes to the end of the value just written; the outside listener was
            // already called before the text changed.
            editText.setSelection(text.length());
            closePopWindow();
        }
    };


}
