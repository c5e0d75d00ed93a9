// Stand-in for Material BottomSheetDialog: shows its content view in a dialog at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class BottomSheetDialog extends d {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
