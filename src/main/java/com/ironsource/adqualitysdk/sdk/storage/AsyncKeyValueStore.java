package com.ironsource.adqualitysdk.sdk.storage;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public class AsyncKeyValueStore
{
  // flowCounter and flowSeed only drive the obfuscated branch checks
  private static int flowCounter = 0;
  private static Handler handler;
  private static int flowSeed = 1;
  private static long cipherKey = 8735226140914051569L;
  private KeyValueStorage storage;
  
  public AsyncKeyValueStore(Context paramContext, String paramString1, String paramString2)
  {
    KeyValueStorage localStorage = new KeyValueStorage(paramContext, paramString1, paramString2);
    storage = localStorage;
  }
  
  // Decodes an obfuscated string constant
  private static String decryptString(String paramString, int paramInt)
  {
    char[] chars = paramString != null ? paramString.toCharArray() : null;
    synchronized (CharCipher.lock)
    {
      chars = CharCipher.decode(cipherKey, chars, paramInt);
      CharCipher.index = 4;
      while (CharCipher.index < chars.length)
      {
        CharCipher.offset = (CharCipher.index - 4);
        int index = CharCipher.index;
        chars[index] = ((char)(int)(chars[index] ^ chars[(index % 4)] ^ CharCipher.offset * cipherKey));
        CharCipher.index += 1;
      }
      return new String(chars, 4, chars.length - 4);
    }
  }
  
  private static String encodeKey(String key)
  {
    String encodedKey = key + decryptString("", 1 - TextUtils.getOffsetBefore("", 0));
    int i = flowSeed + 13;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      int j = 80 / 0;
    }
    return encodedKey;
  }
  
  public static void complete(AsyncKeyValueStore paramStore, DoneCallback paramDoneCallback)
  {
    int i = flowCounter + 101;
    flowSeed = i % 128;
    paramStore.notifyDone(paramDoneCallback);
    i = flowCounter + 25;
    flowSeed = i % 128;
  }
  
  public static Handler getHandler()
  {
    synchronized (AsyncKeyValueStore.class)
    {
      if (handler == null)
      {
        HandlerThread localHandlerThread = new HandlerThread(decryptString("", -TextUtils.lastIndexOf("", '0')).intern());
        localHandlerThread.start();
        handler = new Handler(localHandlerThread.getLooper());
      }
      return handler;
    }
  }
  
  private void notifyDone(DoneCallback paramDoneCallback)
  {
    int i = flowSeed + 83;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    if (paramDoneCallback != null) {
      // Posts a task that runs the callback
      EventExecutor.execute(new RunnableTask()
      {
        @Override
        public final void run()
        {
          paramDoneCallback.onComplete();
        }
      });
    }
    i = flowSeed + 117;
    flowCounter = i % 128;
  }
  
  public final String get(String paramString)
  {
    int i = flowSeed + 113;
    flowCounter = i % 128;
    paramString = storage.get(paramString);
    i = flowSeed + 95;
    flowCounter = i % 128;
    return paramString;
  }
  
  public final void getAsync(final String paramString, final ResultCallback paramResultCallback)
  {
    getHandler().post(new RunnableTask()
    {
      @Override
      public final void run()
      {
        final String str = get(paramString);
        EventExecutor.execute(new RunnableTask()
        {
          @Override
          public final void run()
          {
            paramResultCallback.onResult(str);
          }
        });
      }
    });
    int i = flowSeed + 21;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  
  public final int getSize(String paramString)
  {
    int i = flowSeed + 89;
    flowCounter = i % 128;
    int j = storage.getSize(paramString);
    i = flowCounter + 105;
    flowSeed = i % 128;
    return j;
  }
  
  public final HashMap<String, String> getMap(String paramString, int paramInt)
  {
    int i = flowSeed + 81;
    flowCounter = i % 128;
    HashMap<String, String> localHashMap = storage.getMap(paramString, paramInt);
    i = flowSeed + 55;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      int j = 82 / 0;
    }
    return localHashMap;
  }
  
  public final void put(String paramString1, String paramString2)
  {
    int i = flowSeed + 39;
    flowCounter = i % 128;
    int j = i % 2 != 0 ? 5 : 2;
    putAsync(paramString1, paramString2, null);
    if (j != 2) {
      throw null;
    }
    i = flowCounter + 111;
    flowSeed = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }
  
  public final void putAsync(final String paramString1, final String paramString2, final DoneCallback paramDoneCallback)
  {
    getHandler().post(new RunnableTask()
    {
      @Override
      public final void run()
      {
        putRaw(paramString1, paramString2);
        AsyncKeyValueStore.complete(AsyncKeyValueStore.this, paramDoneCallback);
      }
    });
    int i = flowSeed + 125;
    flowCounter = i % 128;
  }
  
  public final void putRaw(String paramString1, String paramString2)
  {
    int i = flowCounter + 115;
    flowSeed = i % 128;
    if (i % 2 == 0)
    {
      storage.put(paramString1, paramString2);
      throw null;
    }
    storage.put(paramString1, paramString2);
  }
  
  public final void putTimestamped(String paramString1, String paramString2)
  {
    int i = flowSeed + 115;
    flowCounter = i % 128;
    putRaw(paramString1, paramString2);
    putRaw(encodeKey(paramString1), Long.toString(Clock.now()));
    i = flowSeed + 67;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  
  public final void putTimestampedAsync(final String paramString1, final String paramString2, final DoneCallback paramDoneCallback)
  {
    getHandler().post(new RunnableTask()
    {
      @Override
      public final void run()
      {
        putTimestamped(paramString1, paramString2);
        AsyncKeyValueStore.complete(AsyncKeyValueStore.this, paramDoneCallback);
      }
    });
    int i = flowSeed + 13;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  
  public final void remove(String paramString)
  {
    int i = flowCounter + 85;
    flowSeed = i % 128;
    if (i % 2 == 0)
    {
      storage.remove(paramString);
      throw null;
    }
    storage.remove(paramString);
  }
  
  public static abstract interface DoneCallback
  {
    public abstract void onComplete();
  }
  
  public static abstract interface ResultCallback
  {
    public abstract void onResult(String paramString);
  }
}
