package signup;

import androidx.fragment.app.Fragment;

/**
 * The fragment that guides the member through sign-up; SignUpActivity receives it through
 * ActivityInOutParams and shows it in R.id.fl_auth_fragment.
 */
public class SignUpFragment extends Fragment {
}
