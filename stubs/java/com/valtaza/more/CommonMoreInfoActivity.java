// Stand-in for the maker's "more info" library screen.
package com.valtaza.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity {
}
