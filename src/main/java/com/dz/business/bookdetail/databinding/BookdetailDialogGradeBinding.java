/*
 * Declares the views of the grade dialog: a background, an arrow, the grade text, five star
 * images, five BookDetailGradePeopleItemComp rows and a people count text. It also gives three
 * ways to obtain a binding, inflating alone, inflating into a parent, or binding a view already
 * inflated. Each of them uses the same layout resource and the default binding component. The
 * stars and the rows are separate numbered fields rather than arrays, so code that walks them must
 * list each one.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding of bookdetail_dialog_grade.xml: each view with an id, as the data binding compiler names it.
 */
public abstract class BookdetailDialogGradeBinding extends ViewDataBinding {
    public final DzView bg;
    public final DzImageView ivArrow;
    public final DzTextView tvGrade;
    /**
     * Five individual star fields; code that updates them in a loop has to collect them into its
     * own list first.
     */
    public final DzImageView ivStar1;
    public final DzImageView ivStar2;
    public final DzImageView ivStar3;
    public final DzImageView ivStar4;
    public final DzImageView ivStar5;
    /**
     * The rows are custom components from the bookdetail module, so the binding exposes them with
     * that type and callers use their own API directly.
     */
    public final BookDetailGradePeopleItemComp peopleItem1;
    public final BookDetailGradePeopleItemComp peopleItem2;
    public final BookDetailGradePeopleItemComp peopleItem3;
    public final BookDetailGradePeopleItemComp peopleItem4;
    public final BookDetailGradePeopleItemComp peopleItem5;
    public final DzTextView tvPeopleNumber;

    /**
     * The fourteen views must be passed in this order by the subclass that finds them;
     * _localFieldCount is how many observable fields it watches.
     */
    protected BookdetailDialogGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DzView bg,
            DzImageView ivArrow,
            DzTextView tvGrade,
            DzImageView ivStar1,
            DzImageView ivStar2,
            DzImageView ivStar3,
            DzImageView ivStar4,
            DzImageView ivStar5,
            BookDetailGradePeopleItemComp peopleItem1,
            BookDetailGradePeopleItemComp peopleItem2,
            BookDetailGradePeopleItemComp peopleItem3,
            BookDetailGradePeopleItemComp peopleItem4,
            BookDetailGradePeopleItemComp peopleItem5,
            DzTextView tvPeopleNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivArrow = ivArrow;
        this.tvGrade = tvGrade;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.peopleItem1 = peopleItem1;
        this.peopleItem2 = peopleItem2;
        this.peopleItem3 = peopleItem3;
        this.peopleItem4 = peopleItem4;
        this.peopleItem5 = peopleItem5;
        this.tvPeopleNumber = tvPeopleNumber;
    }

    public static BookdetailDialogGradeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one; typical for a
        // dialog's own content view.
        return ViewDataBinding.<BookdetailDialogGradeBinding>inflateInternal(inflater, R.layout.bookdetail_dialog_grade, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BookdetailDialogGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies the root's layout params, and attachToRoot decides whether the root
        // is added to it.
        return ViewDataBinding.<BookdetailDialogGradeBinding>inflateInternal(inflater, R.layout.bookdetail_dialog_grade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BookdetailDialogGradeBinding bind(View view) {
        // Expects a view inflated from this layout; the result is cast to this type.
        return (BookdetailDialogGradeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookdetail_dialog_grade);
    }
}
