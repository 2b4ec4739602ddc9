// Stand-in for lib_zxing (not served): the QR scanner. The camera is a device, so the "scanned"
// code is the System property "stub.scan.code". The activity finishes at once with RESULT_OK and
// the extras {"result_type": 1, "result_string": code}, or {"result_type": 2} (could not decode)
// when the property is unset.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty("stub.scan.code");
        Bundle result = new Bundle();
        if (code != null) {
            result.putInt("result_type", 1);
            result.putString("result_string", code);
        } else {
            result.putInt("result_type", 2);
        }
        setResult(RESULT_OK, new Intent().putExtras(result));
        finish();
    }
}
