/*
 * Relative layout that measures its children, and finally itself, as a square whose side is its
 * measured width.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class MyLayout extends RelativeLayout {

    public MyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, the size is the spec size for AT_MOST and EXACTLY specs and 0 for
        // UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        // Set first so that getMeasuredWidth has a value; super.onMeasure then replaces both
        // dimensions using the square EXACTLY spec.
        setMeasuredDimension(width, height);
        // Children see width by width, e.g. 300 px wide gives 300 px tall.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        super.onMeasure(measureSpec, measureSpec);
    }
}
