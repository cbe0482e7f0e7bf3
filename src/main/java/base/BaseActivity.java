package base;

import androidx.appcompat.app.AppCompatActivity;

/** Common parent of the full-screen tool screens. */
public class BaseActivity extends AppCompatActivity {
}
