/*
 * Holder for the method groups that LeastChoice filters and extends in place.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import java.util.List;

class MethodGroups
{
    public List groups = null;
}
