// Stand-in for the banner ad view: there is no ad server here. Once loadAd has answered
// (onAdLoaded, later on the main looper) it draws an amber strip with the word "Ad"; a tap
// on it stands for the user opening and then closing the ad (it reports onAdClosed).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class AdView extends View {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AdListener mListener;
    private boolean mLoaded;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics()));
        mTextPaint.setFakeBoldText(true);
        setClickable(true);
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    /**
     * Always reports loaded, with no checks; the real AdView throws IllegalStateException when the
     * ad size or ad unit ID is unset.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLoaded = true;
                setBackgroundColor(0xFFFFB300);
                if (mListener != null) {
                    mListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * The real AdView does not report onAdClosed on a tap; it does so only after an opened ad is
     * closed.
     */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mListener != null) {
            mListener.onAdClosed();
            return true;
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mLoaded) return;
        float x = getWidth() / 2f;
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText("Ad", x, y, mTextPaint);
    }
}
