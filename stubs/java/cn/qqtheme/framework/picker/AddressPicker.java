// Stand-in for the cn.qqtheme.framework AndroidPicker address picker (not served): three plain
// AlertDialog lists (province, then city, then county) over the provinces the caller passes.
// Province/City/County are filled by fastjson from JSON shaped like
// [{"name":"北京","cities":[{"name":"北京","counties":[{"name":"东城区"}]}]}].
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    private Activity activity;
    private ArrayList<Province> provinces;
    private OnAddressPickListener listener;
    private String selProvince;
    private String selCity;
    private String selCounty;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setSelectedItem(String province, String city, String county) {
        selProvince = province;
        selCity = city;
        selCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final List<Province> list = provinces;
        ask("省份", names(list), selProvince, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                final Province p = list.get(which);
                final List<City> cities = p.getCities() == null ? new ArrayList<City>() : p.getCities();
                if (cities.isEmpty()) {
                    picked(p.getName(), "", "");
                    return;
                }
                ask("城市", names(cities), selCity, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        final City c = cities.get(which);
                        final List<County> counties = c.getCounties() == null ? new ArrayList<County>() : c.getCounties();
                        if (counties.isEmpty()) {
                            picked(p.getName(), c.getName(), "");
                            return;
                        }
                        ask("区县", names(counties), selCounty, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                picked(p.getName(), c.getName(), counties.get(which).getName());
                            }
                        });
                    }
                });
            }
        });
    }

    private void ask(String title, String[] items, String selected, DialogInterface.OnClickListener onPick) {
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(selected)) {
                checked = i;
            }
        }
        // Each level is its own AlertDialog, and setSingleChoiceItems calls onPick on every tap,
        // so a level is chosen at once with no confirm step. The AndroidPicker AddressPicker
        // instead shows province, city and county as linked wheels in one popup and reports only
        // when confirmed.
        new AlertDialog.Builder(activity).setTitle(title)
                .setSingleChoiceItems(items, checked, onPick)
                .setNegativeButton("取消", null)
                .show();
    }

    private void picked(String province, String city, String county) {
        setSelectedItem(province, city, county);
        if (listener != null) {
            listener.onAddressPicked(province, city, county);
        }
    }

    private static String[] names(List<? extends Area> areas) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(areas.get(i).getName());
        }
        return names;
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county);
    }

    public static class Area {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Province extends Area {
        private List<City> cities;

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }
    }

    public static class City extends Area {
        private List<County> counties;

        public List<County> getCounties() {
            return counties;
        }

        public void setCounties(List<County> counties) {
            this.counties = counties;
        }
    }

    public static class County extends Area {
    }
}
