/*
 * Marker type for a download record that can be parcelled and serialized.
 */
package app.fetch;

import android.os.Parcelable;

import java.io.Serializable;

public interface Download extends Parcelable, Serializable {
}
