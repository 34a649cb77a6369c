// Stand-in for the maker's camera kit altimeter screen: its binding.
package com.valtaza.camera.kit.height;

import androidx.appcompat.app.AppCompatActivity;

public class AltimeterDefActivity extends AppCompatActivity {

    public Object mDataBinding;
}
