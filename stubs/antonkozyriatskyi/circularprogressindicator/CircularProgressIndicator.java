// Stand-in for the CircularProgressIndicator view library (not served by Maven Central): a plain
// ProgressBar that keeps the members the app calls.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows current out of max. */
    public void setProgress(double current, double max) {
        // The casts drop fractions, so 2.5 of 10.5 shows as 2 of 10; the library keeps the
        // doubles.
        setMax((int) max);
        setProgress((int) current);
    }
}
