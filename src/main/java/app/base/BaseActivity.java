package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base activity that the app's screens extend.
 */
public class BaseActivity extends AppCompatActivity {
}
