/*
 * Bounds a string-keyed cache of BitmapHolder values by total bytes, measuring each entry with
 * getByteCount. Entries evicted to stay under the limit go into a soft-reference cache instead of
 * being dropped.
 */
package app.cache;

import com.koushikdutta.async.util.LruCache;

class LruBitmapCache extends LruCache<String, BitmapHolder> {

    private SoftReferenceCache<String, BitmapHolder> softCache = new SoftReferenceCache();

    public LruBitmapCache(int sizeLimitBytes) {
        super(sizeLimitBytes);
    }

    @Override
    protected long sizeOf(String key, BitmapHolder value) {
        // Matches the byte limit given to the constructor. A holder with no bitmap counts as 0
        // bytes.
        return value.getByteCount();
    }

    @Override
    protected void entryRemoved(boolean evicted,
                                String key, BitmapHolder oldValue, BitmapHolder newValue) {
        super.entryRemoved(evicted, key, oldValue, newValue);

        // Only evictions for size reach softCache. Explicit removals and replacements do not.
        if (evicted) {
            softCache.put(key, oldValue);
        }
    }

}
