/*
 * Holds one wallpaper record, which Room stores in the favorites table keyed by imgSrc and which
 * is serialized through WallpaperSerializer. The constructors fill missing values in different
 * ways. The masked constructor keeps a value only where its bit is set, the convenience
 * constructor nulls a value where its bit is set, and the full constructor takes every value as
 * given. equals, hashCode and toString all cover the same thirteen fields, so favorite, inHistory
 * and timeAdded also decide equality.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(with = WallpaperSerializer.class)
@Entity(tableName = "favorites")
public final class Wallpaper {
    public static final WallpaperCompanion Companion = new WallpaperCompanion();
    public final String author;
    public final String category;
    public final String creationDate;
    public final String description;
    @PrimaryKey
    @NonNull
    public final String imgSrc;
    public final String resolution;
    public final String thumb;
    public final String title;
    public final String url;
    public final Long fileSize;
    /**
     * favorite, inHistory and timeAdded are the only non-final fields, so they can change after
     * construction.
     */
    public boolean favorite;
    public boolean inHistory;
    public long timeAdded;

    // Deserialization constructor: each bit of the mask marks a value that was present
    @Ignore
    public Wallpaper(int mask, String imgSrc, String title, String url, String author, String category, String resolution, Long fileSize, String thumb, String creationDate, String description, boolean favorite, boolean inHistory, long timeAdded) {
        // Bits follow the parameter order: 0x1 imgSrc, 0x2 title, on through 0x1000 timeAdded. A
        // clear bit 0 gives an empty imgSrc rather than null. Example: mask 0x403 keeps imgSrc,
        // title and favorite and leaves the rest null, false or 0.
        if ((mask & 1) == 0) {
            this.imgSrc = "";
        } else {
            this.imgSrc = imgSrc;
        }
        if ((mask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 8) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((mask & 0x10) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((mask & 0x20) == 0) {
            this.resolution = null;
        } else {
            this.resolution = resolution;
        }
        if ((mask & 0x40) == 0) {
            this.fileSize = null;
        } else {
            this.fileSize = fileSize;
        }
        if ((mask & 0x80) == 0) {
            this.thumb = null;
        } else {
            this.thumb = thumb;
        }
        if ((mask & 0x100) == 0) {
            this.creationDate = null;
        } else {
            this.creationDate = creationDate;
        }
        if ((mask & 0x200) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 0x400) == 0) {
            this.favorite = false;
        } else {
            this.favorite = favorite;
        }
        if ((mask & 0x800) == 0) {
            this.inHistory = false;
        } else {
            this.inHistory = inHistory;
        }
        if ((mask & 0x1000) == 0) {
            this.timeAdded = 0L;
        } else {
            this.timeAdded = timeAdded;
        }
    }

    // Copies a wallpaper; favorite and inHistory are only kept where the mask asks for them
    public static Wallpaper copy(Wallpaper wallpaper, int mask) {
        // A set bit keeps the value and a clear bit resets it to false. Example: mask 0x400 keeps
        // favorite and clears inHistory, while timeAdded is copied whatever bit 0x1000 holds.
        boolean favorite = (mask & 0x400) != 0 ? wallpaper.favorite : false;
        boolean inHistory = (mask & 0x800) != 0 ? wallpaper.inHistory : false;
        return new Wallpaper(wallpaper.imgSrc, wallpaper.title, wallpaper.url, wallpaper.author, wallpaper.category, wallpaper.resolution,
                wallpaper.fileSize, wallpaper.thumb, wallpaper.creationDate, wallpaper.description, favorite, inHistory, wallpaper.timeAdded);
    }

    /**
     * Works the other way round from the masked constructor: a set bit replaces that argument with
     * null, so mask 0x6 drops title and url. imgSrc is never masked, and favorite, inHistory and
     * timeAdded start as false, false and 0.
     */
    @Ignore
    public Wallpaper(String imgSrc, String title, String url, String author, String category, String resolution, Long fileSize, String thumb, String creationDate, String description, int mask) {
        this(imgSrc, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : url, (mask & 8) != 0 ? null : author,
                (mask & 0x10) != 0 ? null : category, (mask & 0x20) != 0 ? null : resolution, (mask & 0x40) != 0 ? null : fileSize,
                (mask & 0x80) != 0 ? null : thumb, (mask & 0x100) != 0 ? null : creationDate, (mask & 0x200) != 0 ? null : description, false, false,
                0L);
    }

    public Wallpaper(String imgSrc, String title, String url, String author, String category, String resolution, Long fileSize, String thumb, String creationDate, String description, boolean favorite, boolean inHistory, long timeAdded) {
        // imgSrc is the only argument rejected when null.
        Objects.requireNonNull(imgSrc);
        this.imgSrc = imgSrc;
        this.title = title;
        this.url = url;
        this.author = author;
        this.category = category;
        this.resolution = resolution;
        this.fileSize = fileSize;
        this.thumb = thumb;
        this.creationDate = creationDate;
        this.description = description;
        this.favorite = favorite;
        this.inHistory = inHistory;
        this.timeAdded = timeAdded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Wallpaper)) {
            return false;
        }
        Wallpaper other = (Wallpaper) object;
        // Intrinsics.areEqual treats two nulls as equal, so fields that are absent on both sides
        // compare equal.
        if (!Intrinsics.areEqual(this.imgSrc, other.imgSrc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, other.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolution, other.resolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, other.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, other.thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationDate, other.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns at the first mismatch.
        if (this.favorite != other.favorite) {
            return false;
        }
        if (this.inHistory != other.inHistory) {
            return false;
        }
        return this.timeAdded == other.timeAdded;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order in which null fields count as 0. imgSrc is
        // hashed without a null check, so it must be non-null.
        int hash = this.imgSrc.hashCode() * 31;
        hash = (hash + (this.title == null ? 0 : this.title.hashCode())) * 31;
        hash = (hash + (this.url == null ? 0 : this.url.hashCode())) * 31;
        hash = (hash + (this.author == null ? 0 : this.author.hashCode())) * 31;
        hash = (hash + (this.category == null ? 0 : this.category.hashCode())) * 31;
        hash = (hash + (this.resolution == null ? 0 : this.resolution.hashCode())) * 31;
        hash = (hash + (this.fileSize == null ? 0 : this.fileSize.hashCode())) * 31;
        hash = (hash + (this.thumb == null ? 0 : this.thumb.hashCode())) * 31;
        hash = (hash + (this.creationDate == null ? 0 : this.creationDate.hashCode())) * 31;
        hash = ((((hash + (this.description == null ? 0 : this.description.hashCode())) * 31 + Boolean.hashCode(this.favorite)) * 31)
                + Boolean.hashCode(this.inHistory)) * 31;
        // timeAdded is added last without a further multiplication, closing the chain.
        return Long.hashCode(this.timeAdded) + hash;
    }

    @Override
    public final String toString() {
        // Lists every field in the same order as equals; null fields print as "null".
        StringBuilder sb = new StringBuilder("Wallpaper(imgSrc=").append(this.imgSrc).append(", title=").append(this.title).append(", url=");
        sb.append(this.url).append(", author=").append(this.author).append(", category=");
        sb.append(this.category).append(", resolution=").append(this.resolution).append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", thumb=");
        sb.append(this.thumb);
        sb.append(", creationDate=");
        sb.append(this.creationDate).append(", description=").append(this.description).append(", favorite=");
        return sb.append(this.favorite).append(", inHistory=").append(this.inHistory).append(", timeAdded=").append(this.timeAdded).append(")")
                .toString();
    }
}
