package com.android.installreferrer;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.StringTableCipherState;
import o.ReflectiveLookupCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  private static final byte[] data = new byte[]{ };
  private static final int seed = 103;
  private static long key;
  private static int counterA = 0;
  private static int counterB = 1;
  private static int invokeSuspend = 0;
  private static int valueOf = 1;

  static {
    initKey();
    char[] encodedBuildType = { };
    float maxVolume = AudioTrack.getMaxVolume();
    int buildTypeOffset = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
    Object[] buildTypeOut = new Object[1];
    decode(encodedBuildType, buildTypeOffset, buildTypeOut);
    BUILD_TYPE = ((String) buildTypeOut[0]).intern();
    char[] encodedApplicationId = { };
    int applicationIdOffset = 1 - View.getDefaultSize(0, 0);
    Object[] applicationIdOut = new Object[1];
    decode(encodedApplicationId, applicationIdOffset, applicationIdOut);
    APPLICATION_ID = ((String) applicationIdOut[0]).intern();
    int next = invokeSuspend + 65;
    valueOf = next % 128;
    int parity = next % 2;
  }

  static void initKey()
  {
    key = 730809255782566602L;
  }

  // Builds a reflective member name from the byte table; the result is stored in out[0].
  private static void buildName(int head,int length,int offset,Object[]out)
  {
    int cursor=108-length;
    int state=head*4+4;
    byte[]_state=data;
    int total=1-offset*4;
    byte[]_temp=new byte[total];
    fill: {
      int size;
      int step;
      if(_state==null)
      {
        cursor=state;
        step=total;
        size=0;
      }
      else
      {
        size=0;
        _temp[size++]=(byte)cursor;
        if(size==total)
          break fill;
        step=_state[state];
      }
      while(true){
        state++;
        cursor+=-step;
        _temp[size++]=(byte)cursor;
        if(size==total)
          break;
        step=_state[state];
      }
    }
    out[0]=new String(_temp,0);
  }

  // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
  private static void decode(char[] encoded, int offset, Object[] out)
{
    try {
      final StringTableCipherState v = new StringTableCipherState();
      char[] $this$encodedName = StringTableCipherState.create(key ^ 0x991ed151d4324387L, encoded, offset);
      v.create = 4;
      while ( v.create < $this$encodedName.length ) {
        int next = counterB + 111;
        counterA = next % 128;
        int parity = next % 2;
        v.values = v.create-4;
        int index = v.create;
        long v$$6 = $this$encodedName[v.create] ^ $this$encodedName[v.create%4];
        long v$$6$$11 = v.values;
        long currentKey = key;
        try {
          Object[] v$$end=new Object[3];v$$end[2]=currentKey;v$$end[1]=v$$6$$11;v$$end[0]=v$$6;
          Object method = ReflectiveLookupCache.PlaybackStateCompat.get(692804793);
          if (method == null) {
            int classId = TextUtils.lastIndexOf("", '0') + 1338;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class<?> holder = (Class<?>) ReflectiveLookupCache.values(classId,
                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                13 - TextUtils.getTrimmedLength(""));
            byte head = (byte) 0;
            byte length = (byte) head;
            Object[] name = new Object[1];
            buildName(head, length, (byte) length, name);
            method = holder.getMethod((String) name[0], long.class, long.class, long.class);
            ReflectiveLookupCache.PlaybackStateCompat.put(692804793, method);
          }
          char cent = (Character) ((Method) method).invoke(null, v$$end);
          $this$encodedName[index] = cent;

          Object[] stateArgs = {v, v};
          Object advance = ReflectiveLookupCache.PlaybackStateCompat.get(1712411853);
          if (advance == null) {
            Class<?> holder = (Class<?>) ReflectiveLookupCache.values(396 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) View.resolveSizeAndState(0, 0, 0),
                28 - ExpandableListView.getPackedPositionChild(0L));
            byte head = (byte) 0;
            byte length = (byte) (head + 1);
            Object[] name = new Object[1];
            buildName(head, length, (byte) (length - 1), name);
            advance = holder.getMethod((String) name[0], Object.class, Object.class);
            ReflectiveLookupCache.PlaybackStateCompat.put(1712411853, advance);
          }
          ((Method) advance).invoke(null, stateArgs);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      String decoded = new String( $this$encodedName, 4, $this$encodedName.length-4 );
      final int vc2 = counterA + 17;
      counterB = vc2 % 128;
      if (vc2 % 2 == 0) {
        throw null;
      }
      out[0] = decoded;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
