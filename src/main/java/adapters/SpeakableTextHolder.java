/*
 * Carries one MeaningActivity reference, which is set in the constructor and never changed.
 */
package adapters;

import com.bj.translatornepali.MeaningActivity;

/** The meaning screen whose word is to be spoken. */
public class SpeakableTextHolder {
    public final MeaningActivity owner;

    public SpeakableTextHolder(MeaningActivity owner) {
        this.owner = owner;
    }
}
