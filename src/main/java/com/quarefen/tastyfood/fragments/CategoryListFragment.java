package com.quarefen.tastyfood.fragments;

/**
 * The trial page of the second-level category list (SimpleBackPage.CATEGORY_SECOND_TEST_ZR): the
 * same page as CategoryDetailFragment, under the trial's own page id.
 */
public class CategoryListFragment extends CategoryDetailFragment {
}
