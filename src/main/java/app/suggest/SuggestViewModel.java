package app.suggest;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the controller across fragment recreation. The three holders feed SuggestChangeObserver
 * kinds 0, 1 and 2.
 */
public class SuggestViewModel extends ViewModel {

    public final J_2 methodsData = new J_2();
    public final J_2 resultData = new J_2();
    public final J_2 errorData = new J_2();
    public SuggestRegParams controllerRef = null;
}
