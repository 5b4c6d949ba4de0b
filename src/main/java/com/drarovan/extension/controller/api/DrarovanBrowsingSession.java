/*
 * Gives a control surface the two filter columns of a session, creator and tags.
 */
package com.drarovan.extension.controller.api;

/**
 * A browsing session with its creator and tags filter columns.
 */
public interface DrarovanBrowsingSession
{
   BrowserFilterColumn getCreatorFilter();

   BrowserFilterColumn getTagsFilter();
}
