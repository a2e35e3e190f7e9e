/*
 * Inflates ten generated view bindings and uses reflection to check that each has a root and that
 * every public field is non-null. That shows each layout holds the views its binding requires. A
 * second test binds an empty RelativeLayout to ActivityConnectBinding. It expects a
 * NullPointerException whose message gives the missing ID as a full resource name.
 */
package com.talvelio.addition.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ViewBinding[] bindings = {
                ActivityConnectBinding.inflate(inflater),
                ActivityCurrentErrorsBinding.inflate(inflater),
                ActivityDialogBinding.inflate(inflater),
                ActivityErrorsSetBinding.inflate(inflater),
                ActivityExerciseCompleteBinding.inflate(inflater),
                ActivityGameBinding.inflate(inflater),
                ActivityGameScoreBinding.inflate(inflater),
                ActivityLearnBinding.inflate(inflater),
                ActivityLevelsBinding.inflate(inflater),
                ActivityLongGameBinding.inflate(inflater),
        };
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
            // getFields lists only public fields, which are the view references. The private root
            // is checked through getRoot instead.
            for (Field field : binding.getClass().getFields())
                assertNotNull(field.getName(), field.get(binding));
        }
    }

    @Test
    public void bindNamesTheMissingView() {
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityConnectBinding.bind(new RelativeLayout(inflater.getContext())));
        // The name has the package:type/entry form that getResourceName returns, not the integer
        // ID.
        assertEquals("Missing required view with ID: com.talvelio.addition:id/connect_help_button", missing.getMessage());
    }
}
