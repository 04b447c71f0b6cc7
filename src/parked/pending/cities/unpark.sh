#!/bin/bash
# usage: cities_unpark.sh addcity|setting
set -e
# Moves a cities screen back into the build once what it needs is there (see the cities report):
#   addcity: comm BaseBusinessPresenterActivity (+ BaseBusinessPresenterActivity_MembersInjector, TAG), stubs-core BasePresenter.TAG, comm SmartTabLayout
#   setting: comm SettingCommonItemViewTwo, SettingCommonItemView.showRightArrow/isShowRedPoint, FontSizeHelper.currentFont
cd "$(git rev-parse --show-toplevel)"
P=src/parked/java/com/component/modifycity; M=src/main/java/com/component/modifycity
mv1() { mkdir -p $M/$(dirname $1); git mv $P/$1 $M/$1; }
case $1 in
addcity)
  for f in mvp/ui/activity/XwAddCityActivity.kt mvp/ui/activity/XwAddCityActivity_ViewBinding.java mvp/ui/fragment/XwAddCityFragment.java mvp/ui/fragment/XwAddCityFragment_ViewBinding.java mvp/ui/fragment/XwQuickAddFragment.kt mvp/ui/fragment/XwQuickAddFragment_ViewBinding.java mvp/ui/fragment/XwStepFindFragment.kt mvp/ui/fragment/XwStepFindFragment_ViewBinding.java adapters/XwCitySearchResultAdapter.kt adapters/XwCitySearchResultAdapter_AreaViewHolder_ViewBinding.kt adapters/XwCitySearchResultAdapter_SceneViewHolder_ViewBinding.kt mvp/presenter/XwAddCityPresenter.kt mvp/presenter/XwAddCityPresenter_Factory.java mvp/presenter/XwAddCityPresenter_MembersInjector.java di/component/XwAddCityComponent.kt di/component/XwQuickAddComponent.kt di/component/XwStepFindComponent.kt di/component/DaggerXwAddCityComponent.java di/component/DaggerXwQuickAddComponent.java di/component/DaggerXwStepFindComponent.java; do mv1 $f; done
  sed -i 's#    </application>#        <activity android:name="com.component.modifycity.mvp.ui.activity.XwAddCityActivity" />\n    </application>#' src/main/AndroidManifest.xml
  cp src/parked/pending/cities/AddCityActivityTest.java src/parked/pending/cities/AddCityTabsFragmentsTest.java src/test/java/com/component/modifycity/ ;;
setting)
  for f in widget/XwSettingTabFragment.kt service/XwSettingTabDelegateImpl.kt databinding/XwSettingTabLayoutViewBinding.java; do mv1 $f; done
  cp src/parked/pending/cities/SettingTabTest.java src/test/java/com/component/modifycity/ ;;
esac
