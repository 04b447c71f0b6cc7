/*
 * Holds one video or forecast article record, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The constructor and writeToParcel read and write the fields in one
 * fixed order, and CREATOR rebuilds an instance from a parcel through that constructor. The
 * remaining members are plain getters and setters.
 */
package com.alviria.mach.business.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class XwWeatherForecastResponseEntity implements Parcelable {
    public String title;

    public String publishDate;

    /**
     * typeCode is a primitive, so it holds 0 rather than null when no value was ever set.
     */
    public int typeCode;

    public String category;

    public String content;

    public String label;

    /**
     * The serialized names here match the field names, so the JSON keys stay the same as without
     * the annotation.
     */
    @SerializedName("url")
    public String url;

    @SerializedName("coverImage")
    public String coverImage;

    public String summary;

    public String subtitle;

    public String coverCaption;

    public String author;

    public String duration;

    @SerializedName("source")
    public String source;

    public int viewCount;

    /**
     * Reads the values in exactly the order writeToParcel writes them: title, typeCode, author,
     * subtitle, duration, publishDate, url, summary, coverCaption, category, label, coverImage,
     * viewCount, content, source. Adding or moving a field means changing both methods the same
     * way.
     */
    public XwWeatherForecastResponseEntity(Parcel in) {
        this.title = in.readString();
        this.typeCode = in.readInt();
        this.author = in.readString();
        this.subtitle = in.readString();
        this.duration = in.readString();
        this.publishDate = in.readString();
        this.url = in.readString();
        this.summary = in.readString();
        this.coverCaption = in.readString();
        this.category = in.readString();
        this.label = in.readString();
        this.coverImage = in.readString();
        // If this int is read out of step with the writer, every later value is read from the
        // wrong slot.
        this.viewCount = in.readInt();
        this.content = in.readString();
        this.source = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getLabel() {
        return label;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCoverCaption(String coverCaption) {
        this.coverCaption = coverCaption;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.typeCode);
        dest.writeString(this.author);
        dest.writeString(this.subtitle);
        dest.writeString(this.duration);
        dest.writeString(this.publishDate);
        dest.writeString(this.url);
        dest.writeString(this.summary);
        dest.writeString(this.coverCaption);
        dest.writeString(this.category);
        dest.writeString(this.label);
        dest.writeString(this.coverImage);
        dest.writeInt(this.viewCount);
        dest.writeString(this.content);
        dest.writeString(this.source);
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class. newArray supplies typed
     * arrays of the requested size.
     */
    public static final Creator<XwWeatherForecastResponseEntity> CREATOR = new Creator<XwWeatherForecastResponseEntity>() {
        @Override
        public XwWeatherForecastResponseEntity createFromParcel(Parcel in) {
            return new XwWeatherForecastResponseEntity(in);
        }

        @Override
        public XwWeatherForecastResponseEntity[] newArray(int size) {
            return new XwWeatherForecastResponseEntity[size];
        }
    };


    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Like typeCode, this is 0 when the JSON or the caller never set it.
     */
    public int getViewCount() {
        return viewCount;
    }

    public String getSummary() {
        return summary;
    }

    public String getCoverCaption() {
        return coverCaption;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
