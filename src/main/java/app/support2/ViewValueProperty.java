/*
 * Property that reads and writes a View value through ViewAttributes: kind 0 handles text, any
 * other kind handles a boolean flag.
 */
package app.support2;

import android.text.TextUtils;
import android.view.View;

import properties.PropertyBase;

public final class ViewValueProperty extends PropertyBase {
   public final int kind;

   /**
    * The base is built with 0, and then the inherited tag key, value type, minimum SDK and change
    * type are assigned here.
    */
   public ViewValueProperty(int tagKey, Class valueType, int minSdk, int changeType, int kind) {
      super(0);
      this.kind = kind;
      this.tagKey = tagKey;
      this.valueType = valueType;
      this.minSdk = minSdk;
      this.changeType = changeType;
   }

   @Override
   public final Object get(View view) {
      int kind = this.kind;
      return kind != 0?ViewAttributes.getFlag(view):ViewAttributes.getText(view);
   }

   @Override
   public final void set(View view, Object value) {
      int kind = this.kind;
      if(kind == 0) {
         ViewAttributes.setText(view, (CharSequence)value);
      } else {
         ViewAttributes.setFlag(view, (Boolean)value);
      }
   }

   /**
    * Returns true when the old and new values differ. Text is compared with the negated
    * TextUtils.equals. Flags treat null as false, so null versus false counts as unchanged.
    */
   @Override
   public final boolean equivalent(Object oldValue, Object newValue) {
      int kind = this.kind;
      if(kind == 0) {
         return TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue) ^ true;
      } else {
         Boolean first = (Boolean)oldValue;
         Boolean second = (Boolean)newValue;
         return (first != null && first.booleanValue()) != (second != null && second.booleanValue());
      }
   }
}
