package app.fido;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrotro.android.client.appsdk.ResultType;

/**
 * ViewModel class for the FIDO (Fast IDentity Online)
 * registration flow. It uses LiveData to communicate
 * data changes to the UI components.
 */
public class RegistrationViewModel extends ViewModel {

  // LiveData for step updates
  public final MutableLiveData stepData = new MutableLiveData();
  // LiveData for (ResultType, message) results
  public final MutableLiveData resultData = new MutableLiveData();
  // LiveData for errors
  public final MutableLiveData errorData = new MutableLiveData();
  // The registration context, initially null
  public RegistrationContext owner = null;

  /**
   * Posts the result of an operation to the resultData
   * @param resultType The result type
   * @param title      A message for the result, or null
   */
  public final void postResult(ResultType resultType, String title) {
    resultData.postValue(new Pair<>(resultType, title));
  }

}
