/*
 * Title bar view that inflates a layout with a centered title and a left image. It styles both
 * from the ImageTitleBar XML attributes and can make the left image finish an activity.
 */
package com.zd.windinfo.gourdcarclient.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zd.windinfo.gourdcarclient.R;

public class ImageTitleBar extends LinearLayout {


    TextView title;
    ImageView imgLeft;

    public ImageTitleBar(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Passing this as the parent attaches the inflated views to this LinearLayout, so view is
        // the bar itself.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_img_titlebar, this);

        title = view.findViewById(R.id.title_center_tv);
        imgLeft = view.findViewById(R.id.title_left_img);


        // With null attrs from the single-argument constructor, the array holds no values, so
        // every default below applies.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTitleBar);

        if (mTypedArray != null) {


            final String text = mTypedArray.getString(R.styleable.ImageTitleBar_mtitleText);

            // A missing or empty title attribute keeps the text from the layout.
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);

            }


            // The default, opaque white, is applied even when the attribute is absent.
            final int color = mTypedArray.getColor(R.styleable.ImageTitleBar_mtitleTextColor, Color.WHITE);

            title.setTextColor(color);


            final Drawable src = mTypedArray.getDrawable(R.styleable.ImageTitleBar_mleftImgSrc);

            if (src != null) {
               // Applied as the view's background rather than as its image content, so it is sized
               // to the view.
               imgLeft.setBackground(src);
            }



        }


        // Returns the array to the system for reuse; it must not be read after this line.
        mTypedArray.recycle();

    }


    /**
     * The click finishes the given activity, which makes the left image act as a back button. The
     * listener keeps a reference to activity for as long as the view holds it.
     */
    public void setOnClickLeftListener(Activity activity) {
        imgLeft.setOnClickListener(v -> activity.finish());
    }

    public void setImageTitle(String msg) {
        this.title.setText(msg);
    }

}
