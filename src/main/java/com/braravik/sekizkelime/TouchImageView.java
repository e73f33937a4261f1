package com.braravik.sekizkelime;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The zoom screen's picture. It starts fitted to the view; two fingers pinch it larger (up to 5
 * times) or back, and one finger drags it.
 */
public class TouchImageView extends ImageView {
    Matrix matris = new Matrix();
    PointF sonNokta = new PointF();
    // Zoom against the fitted picture.
    float olcek = 1f;
    ScaleGestureDetector olcekAlgilayici;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        olcekAlgilayici = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float yeniOlcek = Math.max(1f, Math.min(olcek * detector.getScaleFactor(), 5f));
                matris.postScale(yeniOlcek / olcek, yeniOlcek / olcek, detector.getFocusX(), detector.getFocusY());
                olcek = yeniOlcek;
                setImageMatrix(matris);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new picture starts fitted again.
        super.setImageDrawable(drawable);
        setScaleType(ScaleType.FIT_CENTER);
        olcek = 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getScaleType() != ScaleType.MATRIX) {
            // Zooming and dragging go on from the fitted picture's matrix.
            matris.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        olcekAlgilayici.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !olcekAlgilayici.isInProgress()) {
            matris.postTranslate(event.getX() - sonNokta.x, event.getY() - sonNokta.y);
            setImageMatrix(matris);
        }
        // When the first of two fingers lifts, dragging goes on from the one that stays.
        int kalan = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        sonNokta.set(event.getX(kalan), event.getY(kalan));
        return true;
    }
}
