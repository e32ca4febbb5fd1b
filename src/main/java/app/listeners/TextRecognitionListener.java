package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bj.translatornepali.CropActivity;
import com.bj.translatornepali.Home;
import com.bj.translatornepali.TextLangaugeActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import recognition.TextResult;

/**
 * Text recognition result listener for CropActivity (mode 0) and Home (other modes).
 */
public final class TextRecognitionListener implements OfFailureListenerAlias, OnFailureListener, OnSuccessListener {
}
