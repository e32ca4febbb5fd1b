/*
 * Wraps a KeyValueStorage so that writes, and reads on request, run on one shared background
 * HandlerThread. Queued tasks run in the order they were posted. Results and completion callbacks
 * are then handed to EventExecutor instead of running on that thread. get, getSize, getMap, putRaw
 * and remove call storage directly on the caller's thread. The timestamped writes store the value
 * and then, under a key derived by encodeKey, the current Clock time.
 */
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
  /**
   * Static and shared by every instance. It is created once by getHandler, so queued work from all
   * stores runs one task at a time.
   */
  private static Handler handler;
  private static int flowSeed = 1;
  private static long cipherKey = 8735226140914051569L;
  private KeyValueStorage storage;
  
  public AsyncKeyValueStore(Context context, String name, String group)
  {
    storage = new KeyValueStorage(context, name, group);
  }
  
  // Decodes an obfuscated string constant
  private static String decryptString(String paramString, int paramInt)
  {
    char[] chars = paramString != null ? paramString.toCharArray() : null;
    // Holds CharCipher.lock because index and offset are shared static fields that the loop below
    // changes.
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
      // The first four chars only feed the XOR at the loop above and are dropped from the result.
      return new String(chars, 4, chars.length - 4);
    }
  }
  
  /**
   * Appends a fixed decoded suffix to the key, so the same key always maps to the same companion
   * key holding its write time.
   */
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
  
  /**
   * Static entry point so the queued runnables can reach the private notifyDone.
   */
  public static void complete(AsyncKeyValueStore store, DoneCallback callback)
  {
    int i = flowCounter + 101;
    flowSeed = i % 128;
    store.notifyDone(callback);
    i = flowCounter + 25;
    flowSeed = i % 128;
  }
  
  public static Handler getHandler()
  {
    // The class lock makes concurrent first callers share one thread instead of each starting
    // their own.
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
  
  private void notifyDone(DoneCallback callback)
  {
    int i = flowSeed + 83;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    // A null callback means nothing is posted at all.
    if (callback != null) {
      // Posts a task that runs the callback
      EventExecutor.execute(new RunnableTask()
      {
        @Override
        public final void run()
        {
          callback.onComplete();
        }
      });
    }
    i = flowSeed + 117;
    flowCounter = i % 128;
  }
  
  /**
   * Reads directly on the caller's thread without queuing, so a write posted earlier by put or
   * putAsync may not be visible yet.
   */
  public final String get(String key)
  {
    int i = flowSeed + 113;
    flowCounter = i % 128;
    String value = storage.get(key);
    i = flowSeed + 95;
    flowCounter = i % 128;
    return value;
  }
  
  public final void getAsync(final String key, final ResultCallback callback)
  {
    // Posted to the handler thread, so the read runs after all earlier queued writes. callback is
    // called without a null check and must not be null.
    getHandler().post(new RunnableTask()
    {
      @Override
      public final void run()
      {
        final String str = get(key);
        EventExecutor.execute(new RunnableTask()
        {
          @Override
          public final void run()
          {
            callback.onResult(str);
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
  
  public final int getSize(String prefix)
  {
    int i = flowSeed + 89;
    flowCounter = i % 128;
    // The prefix is passed through unchanged and its matching is left to storage.
    int size = storage.getSize(prefix);
    i = flowCounter + 105;
    flowSeed = i % 128;
    return size;
  }
  
  public final HashMap<String, String> getMap(String prefix, int max)
  {
    int i = flowSeed + 81;
    flowCounter = i % 128;
    HashMap<String, String> map = storage.getMap(prefix, max);
    i = flowSeed + 55;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      int j = 82 / 0;
    }
    return map;
  }
  
  /**
   * Queues the write with no callback and returns before the value is stored.
   */
  public final void put(String key, String value)
  {
    int i = flowSeed + 39;
    flowCounter = i % 128;
    int j = i % 2 != 0 ? 5 : 2;
    putAsync(key, value, null);
    if (j != 2) {
      throw null;
    }
    i = flowCounter + 111;
    flowSeed = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }
  
  public final void putAsync(final String key, final String value, final DoneCallback callback)
  {
    // The write and then the completion run in one task, so the callback only fires after the
    // value is stored.
    getHandler().post(new RunnableTask()
    {
      @Override
      public final void run()
      {
        putRaw(key, value);
        AsyncKeyValueStore.complete(AsyncKeyValueStore.this, callback);
      }
    });
    int i = flowSeed + 125;
    flowCounter = i % 128;
  }
  
  /**
   * Writes synchronously, bypassing the queue. Queued tasks use it so their writes stay in posting
   * order.
   */
  public final void putRaw(String key, String value)
  {
    int i = flowCounter + 115;
    flowSeed = i % 128;
    if (i % 2 == 0)
    {
      storage.put(key, value);
      throw null;
    }
    storage.put(key, value);
  }
  
  /**
   * Makes two separate writes. For example, key "a" gets the value, then encodeKey("a") gets
   * Clock.now() as a decimal string.
   */
  public final void putTimestamped(String key, String value)
  {
    int i = flowSeed + 115;
    flowCounter = i % 128;
    putRaw(key, value);
    putRaw(encodeKey(key), Long.toString(Clock.now()));
    i = flowSeed + 67;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  
  public final void putTimestampedAsync(final String key, final String value, final DoneCallback callback)
  {
    getHandler().post(new RunnableTask()
    {
      @Override
      public final void run()
      {
        putTimestamped(key, value);
        AsyncKeyValueStore.complete(AsyncKeyValueStore.this, callback);
      }
    });
    int i = flowSeed + 13;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * Removes only this key. A timestamp entry written by putTimestamped under encodeKey(key) stays
   * in storage.
   */
  public final void remove(String key)
  {
    int i = flowCounter + 85;
    flowSeed = i % 128;
    if (i % 2 == 0)
    {
      storage.remove(key);
      throw null;
    }
    storage.remove(key);
  }
  
  public static abstract interface DoneCallback
  {
    public abstract void onComplete();
  }
  
  public static abstract interface ResultCallback
  {
    public abstract void onResult(String value);
  }
}
