package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set up their own content in onCreate.
 */
public class PermissionBaseActivity extends AppCompatActivity {
}
