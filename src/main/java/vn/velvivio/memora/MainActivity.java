/*
 * Defines an Android activity that adds no members, so all its behavior comes unchanged from
 * Capacitor's BridgeActivity.
 */
package vn.velvivio.memora;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
