/*
 * Turns a list of Admission records into rows for an AdapterView. Each getView call inflates the
 * register_listview layout, finds its 19 TextViews and copies one Admission's fields into them. No
 * state is kept between calls beyond the two fields set in the constructor.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.registration;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvovio.khulasatunnahv.khulasatunnahv.R;

import java.util.List;

/**
 * Adapter that builds one register_listview row per Admission; getView reads from the same list
 * that was handed to the superclass.
 */
public class RegisterList extends ArrayAdapter<Admission> {
    /**
     * Kept as an Activity rather than a plain Context because getView needs getLayoutInflater from
     * it.
     */
    private Activity context;
    /**
     * getView indexes this list directly by position, so a position at or past its size throws
     * IndexOutOfBoundsException.
     */
    private List<Admission> registerList;

    public RegisterList(Activity context, List<Admission> registerList) {
        super(context, R.layout.register_listview, registerList);
        this.context = context;
        this.registerList = registerList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // A fresh row is inflated on every call and convertView is never reused. With a null root
        // the attachToRoot flag has no effect, and the layout's own root view is returned without
        // layout params from a parent.
        View listViewItem = layoutInflater.inflate(R.layout.register_listview, null, true);

        TextView tvListStudentName = listViewItem.findViewById(R.id.tvListStudentName);
        TextView tvListDOBGet = listViewItem.findViewById(R.id.tvListDOBGet);
        TextView tvListStudentAge = listViewItem.findViewById(R.id.tvListStudentAge);
        TextView tvListGenderType = listViewItem.findViewById(R.id.tvListGenderType);
        TextView tvListEducationGet = listViewItem.findViewById(R.id.tvListEducationGet);
        TextView tvListReligiousGet = listViewItem.findViewById(R.id.tvListReligiousGet);
        TextView tvListFatherName = listViewItem.findViewById(R.id.tvListFatherName);
        TextView tvListCountryName = listViewItem.findViewById(R.id.tvListCountryName);
        TextView tvListCityName = listViewItem.findViewById(R.id.tvListCityName);
        TextView tvListLanguage = listViewItem.findViewById(R.id.tvListLanguage);
        TextView tvListCourseName = listViewItem.findViewById(R.id.tvListCourseName);
        TextView tvListClassTime = listViewItem.findViewById(R.id.tvListClassTime);
        TextView tvListContactNumber = listViewItem.findViewById(R.id.tvListContactNumber);
        TextView tvListSubmitDate = listViewItem.findViewById(R.id.tvListSubmitDate);
        TextView tvListTextHint = listViewItem.findViewById(R.id.tvListTextHint);
        TextView tvListOfficeUse = listViewItem.findViewById(R.id.tvListOfficeUse);
        TextView tvListPendingTime = listViewItem.findViewById(R.id.tvListPendingTime);
        TextView tvListUpdateMessage = listViewItem.findViewById(R.id.tvListUpdateMessage);
        TextView tvUnread = listViewItem.findViewById(R.id.tvUnread);

        // The position comes from the AdapterView and is used as the index into this list. A null
        // element here would throw on the first getter call below.
        Admission register = registerList.get(position);

        tvListStudentName.setText(register.getStudentName());
        tvListFatherName.setText(register.getFatherName());
        tvListDOBGet.setText(register.getDob());
        tvListStudentAge.setText(register.getAge());
        tvListGenderType.setText(register.getGender());
        tvListEducationGet.setText(register.getEducation());
        tvListReligiousGet.setText(register.getReligious());
        tvListCountryName.setText(register.getCountryName());
        tvListCityName.setText(register.getCityName());
        tvListLanguage.setText(register.getLanguage());
        tvListCourseName.setText(register.getCourseName());
        tvListClassTime.setText(register.getClassTime());
        tvListContactNumber.setText(register.getContactNo());
        tvListSubmitDate.setText(register.getSubmitDate());
        tvListTextHint.setText(register.getSuggestMessage());
        tvListOfficeUse.setText(register.getOfficeUse());
        tvListPendingTime.setText(register.getPendingDate());
        tvListUpdateMessage.setText(register.getUpdateMessage());
        // The tvUnread field is shown here as plain text in its own view. The dashboard cards
        // instead turn the same field into a styled status line.
        tvUnread.setText(register.getTvUnread());

        return listViewItem;
    }

}
