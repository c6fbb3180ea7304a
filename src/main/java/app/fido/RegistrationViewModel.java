package app.fido;

import android.util.Pair;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;

/**
 * ViewModel class for the FIDO (Fast IDentity Online)
 * registration flow. It uses LiveData to communicate
 * data changes to the UI components.
 */
public class RegistrationViewModel extends ViewModel {

  // LiveData for step updates
  public final J_2 stepData = new J_2();
  // LiveData for (ResultType, message) results
  public final J_2 resultData = new J_2();
  // LiveData for errors
  public final J_2 errorData = new J_2();
  // The registration context, initially null
  public RegistrationContext owner = null;

  /**
   * Posts the result of an operation to the resultData
   * @param resultType The result type
   * @param title      A message for the result, or null
   */
  public final void postResult(ResultType resultType, String title) {
    resultData.k(new Pair<>(resultType, title));
  }

}
