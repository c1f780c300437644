CREATE TABLE IF NOT EXISTS t_sys_user (id bigint NOT NULL AUTO_INCREMENT,
login_name varchar(64) NOT NULL,
password varchar(128) NOT NULL,
name varchar(64),
email varchar(128),
status tinyint,
create_time datetime,
PRIMARY KEY (id)) COMMENT='user';
