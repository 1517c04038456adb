/*
 * Packs several unrelated one-argument functions into one Function class. The int given to the
 * constructor picks which branch apply runs, so the input must be of the type that branch casts
 * to.
 */
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Ordering;
import com.google.common.net.MediaType;

import java.util.Collection;

public final class b implements Function {

    // Selects which of the merged functions this instance applies.
    public final int a;

    public b(int i) {
        a = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.a) {
            case 0:
                // Returns the track unchanged.
                Track track = (Track) input;
                int i = Mp4Extractor.y;
                return track;
            case 1:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) input;
                Ordering ordering = CuesWithTimingSubtitle.c;
                long j = cuesWithTiming.b;
                // Maps a timing's start value to a Long. Only the sentinel Long.MIN_VALUE + 1
                // becomes 0, so 5000 stays 5000.
                return Long.valueOf(j == -9223372036854775807L ? 0L : j);
            case 2:
                return MediaType.a((String) input);
            // Any selector other than 0, 1 or 2 lands here and copies the collection into an
            // ImmutableMultiset.
            default:
                return ImmutableMultiset.copyOf((Collection) input);
        }
    }
}
