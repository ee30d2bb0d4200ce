/*
 * Defines both sides of the personal-center screen. The view switches between the logged-in and
 * logged-out layouts. The presenter restores or clears the cloud login and measures or empties the
 * cache.
 */
package com.pelretra.pelretraRouter.activity.Anew.PersonalCenter;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

import java.io.File;

public interface PersonalCenterContract  {
    public interface View extends BaseView<Presenter>{
        public void showViewAccountLogin();
        public void showViewAccountUnLogin();

    }
    public interface Presenter extends BasePresenter {
        public void saveQuestion();
        public void autoLoginCloudAccount();
        public void logoutCloudAccount();

        /**
         * Returns a boxed Long in bytes, combining the given directory's contents with the image
         * library's disk caches.
         */
        public Long getCacheSize(File file);
        /**
         * 清除rom缓存
         * @param dir 缓存文件
         */
        public boolean deleteFile(File dir) ;
    }
}
