package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Fresco image library (its native code does not load on the JVM). Only what the
 * app calls: the two disk caches, kept as folders in the app's cache folder, their size and clearing.
 */
public class Fresco {

    private static PipelineFactory factory;

    public static void initialize(Context context) {
        File cacheDir = context.getApplicationContext().getCacheDir();
        factory = new PipelineFactory(new FileCache(new File(cacheDir, "image_cache")),
                new FileCache(new File(cacheDir, "image_small_cache")));
    }

    public static PipelineFactory getImagePipelineFactory() {
        return factory;
    }

    public static Pipeline getImagePipeline() {
        // Each call returns a new Pipeline in this stub, unlike Fresco, which hands back the same
        // ImagePipeline each time. Every Pipeline here shares the one factory, so all of them
        // clear the same two folders.
        return new Pipeline(factory);
    }

    public static class PipelineFactory {
        private final FileCache mainFileCache;
        private final FileCache smallImageFileCache;

        PipelineFactory(FileCache mainFileCache, FileCache smallImageFileCache) {
            this.mainFileCache = mainFileCache;
            this.smallImageFileCache = smallImageFileCache;
        }

        public FileCache getMainFileCache() {
            return mainFileCache;
        }

        public FileCache getSmallImageFileCache() {
            return smallImageFileCache;
        }
    }

    /** A disk cache: the files of one folder. */
    public static class FileCache {
        private final File dir;

        FileCache(File dir) {
            this.dir = dir;
        }

        public long getSize() {
            return size(dir);
        }

        /** The stand-in sets no size limits, so there is nothing to trim. */
        public void trimToMinimum() {
        }

        /**
         * Package-private here, while Fresco's FileCache declares clearAll public. The stub
         * empties the folder but keeps the folder itself.
         */
        void clearAll() {
            delete(dir);
        }

        private static long size(File file) {
            File[] children = file.listFiles();
            if (children == null) {
                return file.isFile() ? file.length() : 0;
            }
            long total = 0;
            for (File child : children) {
                total += size(child);
            }
            return total;
        }

        private static void delete(File file) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                    child.delete();
                }
            }
        }
    }

    public static class Pipeline {
        private final PipelineFactory factory;

        Pipeline(PipelineFactory factory) {
            this.factory = factory;
        }

        public void clearDiskCaches() {
            factory.getMainFileCache().clearAll();
            factory.getSmallImageFileCache().clearAll();
        }

        /** No images are held in memory by this stand-in. */
        public void clearMemoryCaches() {
        }

        public void clearCaches() {
            clearMemoryCaches();
            clearDiskCaches();
        }
    }
}
